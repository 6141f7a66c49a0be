/*
 * Reads a number, the country picked in ccp and an optional message, and builds one chat link from
 * them. It then either opens the link in a chosen app package or shares it as text. All three
 * buttons go through chatLink, so an empty number stops each of them with the same toast.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.kit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding.ActivityDirectBinding;

/**
 * Opens a chat with a number that is not in the contacts, in WhatsApp or WhatsApp Business, or
 * shares the chat link.
 */
public class DirectChatActivity extends AppCompatActivity {

    private ActivityDirectBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDirectBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        binding.send.setOnClickListener(v -> openChat("com.whatsapp", "WhatsApp is not installed"));
        binding.sendBusiness.setOnClickListener(v -> openChat("com.whatsapp.w4b", "WhatsApp Business is not installed"));
        binding.share.setOnClickListener(v -> shareLink());
    }

    /** The chat link, or null (after a toast) when no number was typed. */
    private String chatLink() {
        // Only leading and trailing spaces are trimmed. The number follows the country code as
        // typed, so code 91 and 12345 give phone=9112345.
        String number = binding.edNumber.getText().toString().trim();
        if (number.isEmpty()) {
            Toast.makeText(this, R.string.enter_number, Toast.LENGTH_SHORT).show();
            return null;
        }
        // The message is passed through Uri.encode, so spaces and & cannot break the query; an
        // empty message leaves text= empty.
        return "https://api.whatsapp.com/send?phone=" + binding.ccp.getSelectedCountryCode() + number
                + "&text=" + Uri.encode(binding.edMsg.getText().toString());
    }

    private void openChat(String pack, String missing) {
        String link = chatLink();
        if (link == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // setPackage limits the intent to that one app. Without it installed, startActivity throws
        // ActivityNotFoundException and the toast names the missing app.
        intent.setPackage(pack);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, missing, Toast.LENGTH_SHORT).show();
        }
    }

    private void shareLink() {
        String link = chatLink();
        if (link == null) {
            return;
        }
        // Shares the link itself as plain text through a chooser, so any app may receive it.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, link);
        startActivity(Intent.createChooser(intent, getString(R.string.share_link)));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
