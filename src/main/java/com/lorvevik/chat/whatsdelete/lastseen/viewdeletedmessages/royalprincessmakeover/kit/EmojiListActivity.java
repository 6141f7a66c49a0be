/*
 * Builds the block-letter text once in onCreate from the two extras and shows it. The user can
 * then copy it or send it to WhatsApp, and both actions read the shown text back from result
 * rather than keeping a copy.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.kit;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding.ActivityEmojiListBinding;

/**
 * Shows the "text" extra as block letters drawn with the "emoji" extra. The letter patterns are
 * the strings a..z, where "*" marks a cell to draw; other characters give a blank line.
 */
public class EmojiListActivity extends AppCompatActivity {

    /**
     * Indexed by letter minus 'a', so the order must stay a..z.
     */
    private static final int[] LETTERS = {
            R.string.a, R.string.b, R.string.c, R.string.d, R.string.e, R.string.f, R.string.g,
            R.string.h, R.string.i, R.string.j, R.string.k, R.string.l, R.string.m, R.string.n,
            R.string.o, R.string.p, R.string.q, R.string.r, R.string.s, R.string.t, R.string.u,
            R.string.v, R.string.w, R.string.x, R.string.y, R.string.z};

    private ActivityEmojiListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmojiListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        String text = getIntent().getStringExtra("text");
        String emoji = getIntent().getStringExtra("emoji");
        binding.result.setText(toEmoji(text, emoji));

        binding.copy.setOnClickListener(v -> copy());
        binding.whatsapp.setOnClickListener(v -> sendToWhatsApp());
    }

    /**
     * Each character is lower-cased. A letter in a..z appends its pattern with every * replaced by
     * the emoji, then a line break, and every character then appends one more line break. "Hi!"
     * thus gives h pattern, two breaks, i pattern, two breaks, and one break for '!'. Letters
     * outside a..z, such as accented ones, count as other characters.
     */
    private String toEmoji(String text, String emoji) {
        StringBuilder builder = new StringBuilder();
        for (char c : text.toCharArray()) {
            c = Character.toLowerCase(c);
            if (c >= 'a' && c <= 'z') {
                builder.append(getString(LETTERS[c - 'a']).replace("*", emoji));
                builder.append("\n");
            }
            builder.append("\n");
        }
        return builder.toString();
    }

    private void copy() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // The clip gets the label text and the current contents of result as plain text.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", binding.result.getText()));
        Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show();
    }

    /**
     * setPackage limits the send to WhatsApp. When it is not installed, startActivity throws
     * ActivityNotFoundException, which becomes a toast.
     */
    private void sendToWhatsApp() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, binding.result.getText().toString());
        intent.setPackage("com.whatsapp");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
