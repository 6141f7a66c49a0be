/*
 * Menu screen of the kit. It sets up the toolbar with an up arrow and starts one activity per
 * card, passing no extras.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.kit;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding.ActivityKitBinding;

/**
 * Smart kit: cards for stylish text, text to emoji and direct chat.
 */
public class KitActivity extends AppCompatActivity {

    private ActivityKitBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Each card starts a new activity on top of this one, so back returns here.
        binding.stylish.setOnClickListener(v -> startActivity(new Intent(this, StylishTextActivity.class)));
        binding.emoji.setOnClickListener(v -> startActivity(new Intent(this, EmojiActivity.class)));
        binding.directChat.setOnClickListener(v -> startActivity(new Intent(this, DirectChatActivity.class)));
    }

    /**
     * Up in the toolbar goes back, and returning true tells the framework the navigation was
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
