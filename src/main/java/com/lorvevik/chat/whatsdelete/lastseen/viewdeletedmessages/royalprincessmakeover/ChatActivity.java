/*
 * Shows the stored messages of one chat and lets the user answer it. start packs the chat's title
 * and package into the intent, and onCreate reads them back. It then binds a list that stacks from
 * the end to Repository's live messages for that pair, clears the chat's unread state on
 * Repository's thread, and routes the reply box to NotificationService.reply. That reply can
 * succeed only while the service keeps a reply action for the same package and title.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.adapters.DetailMessageAdapter;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding.ActivityChatBinding;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.Repository;

/**
 * The stored messages of one chat, newest last. Opening it marks the chat read; its reply box answers
 * through the chat's notification.
 */
public class ChatActivity extends AppCompatActivity {

    /**
     * The title and package together name a chat. Both must match what NotificationService stored,
     * because the message lookup and the reply lookup below both use that pair.
     */
    public static void start(Context context, String title, String pack) {
        Intent starter = new Intent(context, ChatActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("pack", pack);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityChatBinding binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // init comes before getMessages, execute and markAsRead, which all go through the
        // Repository.
        Repository.INSTANCE.init(this);

        String title = getIntent().getStringExtra("title");
        String pack = getIntent().getStringExtra("pack");
        binding.textViewTitle.setText(title);

        DetailMessageAdapter adapter = new DetailMessageAdapter();
        binding.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the last rows, the newest, in view when the chat opens.
        layoutManager.setStackFromEnd(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // The observer is tied to this activity, so updates stop when it is destroyed. Each
        // emission replaces the whole adapter list, so a long-press delete shows up when the next
        // emission arrives.
        Repository.INSTANCE.getMessages(title, pack).observe(this, adapter::setMessages);

        // Marking read runs on Repository's thread rather than the main thread. Only the title is
        // passed here, not the package.
        Repository.INSTANCE.execute(() -> Repository.INSTANCE.markAsRead(title));

        binding.ivBack.setOnClickListener(v -> finish());
        binding.viewBack.setOnClickListener(v -> finish());
        binding.ivReply.setOnClickListener(v -> {
            String reply = binding.etReply.getText().toString();
            if (reply.isEmpty()) {
                return;
            }
            // The box is cleared only when the pending intent was sent. With no kept action, for
            // example after the app's process was restarted and the static map emptied, the text
            // stays and a toast is shown.
            if (NotificationService.reply(this, title, pack, reply)) {
                binding.etReply.setText("");
            } else {
                Toast.makeText(this, R.string.cant_send_message, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
