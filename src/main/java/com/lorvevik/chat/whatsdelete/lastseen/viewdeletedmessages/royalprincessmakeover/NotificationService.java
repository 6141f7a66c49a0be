package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import android.app.Notification;
import android.content.Context;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.HiddenMessage;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.LastMessage;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.Repository;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stores the messages that WhatsApp and WhatsApp Business notifications carry, and starts the
 * media backup on each of their notifications. Both run off the main thread: the messages on
 * Repository's thread, the backup on one of its own.
 */
public class NotificationService extends NotificationListenerService {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        final String pack = sbn.getPackageName();
        if (!"com.whatsapp".equals(pack) && !"com.whatsapp.w4b".equals(pack)) {
            return;
        }
        final Context context = getApplicationContext();
        executor.execute(() -> MediaBackup.run(context));

        Notification notification = sbn.getNotification();
        if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return;
        }
        Bundle extras = notification.extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text)) {
            return;
        }
        final String msgTitle = title.toString();
        final String msgContent = text.toString();
        final long time = sbn.getPostTime();
        Repository.INSTANCE.init(this);
        Repository.INSTANCE.execute(() -> store(msgTitle, msgContent, pack, time));
    }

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
