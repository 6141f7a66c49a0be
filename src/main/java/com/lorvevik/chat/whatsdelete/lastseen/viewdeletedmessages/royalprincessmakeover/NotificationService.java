/*
 * Listens to posted notifications and acts only on the two messenger packages. For each one it
 * first queues a media backup on its own single thread. Then, for a non-summary notification that
 * has a title and text, it keeps any reply action keyed by package and title and stores the
 * message through Repository. Each notification adds one HiddenMessage row, and each chat has one
 * LastMessage row with an unread count. reply later sends ChatActivity's text through the kept
 * action.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.HiddenMessage;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.LastMessage;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.Repository;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stores the messages that WhatsApp and WhatsApp Business notifications carry, and starts the
 * media backup on each of their notifications. Both run off the main thread: the messages on
 * Repository's thread, the backup on one of its own. While the app runs it keeps the latest reply
 * action of each chat, so that the chat screen can answer through it.
 */
public class NotificationService extends NotificationListenerService {
    /**
     * A single thread, so backups triggered by bursts of notifications queue up and run one after
     * another.
     */
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Keys are the package, a slash and the chat title, for example com.whatsapp/Family. The map
     * is static, so it empties when the process ends.
     */
    private static final Map<String, Notification.Action> replyActions = new ConcurrentHashMap<>();

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        final String pack = sbn.getPackageName();
        if (!"com.whatsapp".equals(pack) && !"com.whatsapp.w4b".equals(pack)) {
            return;
        }
        final Context context = getApplicationContext();
        // The backup is queued before any filtering, so it also runs for summaries and for
        // notifications that store nothing.
        executor.execute(() -> MediaBackup.run(context));

        Notification notification = sbn.getNotification();
        // Group summaries are skipped; only individual notifications are stored and can supply
        // reply actions.
        if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return;
        }
        Bundle extras = notification.extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        // Both title and text must be non-empty. Otherwise nothing is stored and no reply action
        // is kept.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text)) {
            return;
        }
        final String msgTitle = title.toString();
        final String msgContent = text.toString();
        final long time = sbn.getPostTime();
        if (notification.actions != null) {
            for (Notification.Action action : notification.actions) {
                // Any action with remote inputs counts as a reply action. If there are several,
                // the last one in the array wins, and a newer notification for the same chat
                // replaces the older action.
                if (action.getRemoteInputs() != null && action.getRemoteInputs().length > 0) {
                    replyActions.put(pack + "/" + msgTitle, action);
                }
            }
        }
        // Repository is initialised before execute, as this service can run with no activity open.
        Repository.INSTANCE.init(this);
        // The strings and the time are captured first, so the queued task needs nothing from sbn.
        Repository.INSTANCE.execute(() -> store(msgTitle, msgContent, pack, time));
    }

    /** Sends text through the chat's kept reply action; false when none is kept or it was cancelled. */
    public static boolean reply(Context context, String msgTitle, String pack, String text) {
        Notification.Action action = replyActions.get(pack + "/" + msgTitle);
        if (action == null) {
            return false;
        }
        Bundle results = new Bundle();
        // Every remote input of the action receives the same text under its own result key.
        for (RemoteInput input : action.getRemoteInputs()) {
            results.putCharSequence(input.getResultKey(), text);
        }
        Intent intent = new Intent();
        RemoteInput.addResultsToIntent(action.getRemoteInputs(), intent, results);
        try {
            // The filled-in intent goes with the pending intent, so the owning app receives the
            // text as if it had been typed into its notification.
            action.actionIntent.send(context, 0, intent);
            return true;
        } catch (PendingIntent.CanceledException e) {
            return false;
        }
    }

    /**
     * A new chat starts with unread 1, and each later message adds one. For example, three
     * messages before the chat is opened give 3; ChatActivity clears that through markAsRead.
     */
    private static void store(String msgTitle, String msgContent, String pack, long time) {
        HiddenMessage message = new HiddenMessage();
        message.setMsgTitle(msgTitle);
        message.setMsgContent(msgContent);
        message.setPack(pack);
        message.setTime(time);
        Repository.INSTANCE.insertMessage(message);

        LastMessage lastMessage = Repository.INSTANCE.getLastMessage(msgTitle, pack);
        if (lastMessage == null) {
            lastMessage = new LastMessage();
            lastMessage.setMsgTitle(msgTitle);
            lastMessage.pack = pack;
            lastMessage.setMsgContent(msgContent);
            lastMessage.setTime(time);
            lastMessage.setUnread(1);
            Repository.INSTANCE.insert(lastMessage);
        } else {
            lastMessage.setMsgContent(msgContent);
            lastMessage.setTime(time);
            lastMessage.setUnread(lastMessage.getUnread() + 1);
            Repository.INSTANCE.update(lastMessage);
        }
    }
}
