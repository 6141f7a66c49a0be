/*
 * Validates the two inputs and forwards them unchanged. The text is not trimmed or filtered here,
 * so characters other than letters reach EmojiListActivity as they are.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.kit;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding.ActivityEmojiBinding;

/**
 * Takes a text and an emoji and opens EmojiListActivity with them in the "text" and "emoji" extras.
 */
public class EmojiActivity extends AppCompatActivity {

    private ActivityEmojiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEmojiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        binding.convert.setOnClickListener(v -> convert());
    }

    private void convert() {
        String text = binding.edText.getText().toString();
        String emoji = binding.edEmoji.getText().toString();
        // Text is checked first, so with both fields empty only the enter_text toast shows.
        // Whitespace alone counts as input because nothing is trimmed.
        if (text.isEmpty()) {
            Toast.makeText(this, R.string.enter_text, Toast.LENGTH_SHORT).show();
        } else if (emoji.isEmpty()) {
            Toast.makeText(this, R.string.enter_emoji, Toast.LENGTH_SHORT).show();
        } else {
            // Every tap starts a new EmojiListActivity, and this screen stays on the back stack
            // with its inputs.
            Intent intent = new Intent(this, EmojiListActivity.class);
            intent.putExtra("text", text);
            intent.putExtra("emoji", emoji);
            startActivity(intent);
        }
    }

    /**
     * The toolbar's up arrow acts as back.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
