/*
 * Covers which notifications are stored and where they appear: ordinary messages build one row per
 * chat with a running count, the business package fills its own tab, and summaries, other packages
 * and empty texts are dropped. A reply test checks that typed text leaves through the
 * notification's reply action and that a chat without one is refused with a toast. setUp builds a
 * new home activity and service for each test, and a counter supplies increasing post times.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Notifications handed to NotificationService as the system does, then read in the app's chat screens. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {
    /**
     * The two packages the listener tells apart; the tests expect the first in tab 0 and the
     * second in tab 1.
     */
    private static final String WHATSAPP = "com.whatsapp", BUSINESS = "com.whatsapp.w4b";
    private NotificationService service;
    private MainActivity home;
    /**
     * Post time, increased after each post so that messages get distinct, rising times and keep
     * their order.
     */
    private long clock = 1000;

    @Before
    public void setUp() throws Exception {
        TestSupport.newDatabase();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        service = Robolectric.setupService(NotificationService.class);
    }

    private void post(String pack, String title, String text, boolean summary) {
        TestSupport.post(service, pack, title, text, summary, clock++);
    }

    @Test
    public void whatsAppMessagesCountUpInTheWhatsAppTabAndShowInTheChat() throws Exception {
        post(WHATSAPP, "Ann", "hi", false);
        TestSupport.settle();
        View whatsapp = ChatTest.tab(home, 0);
        assertEquals(Arrays.asList("Ann hi 1"), ChatTest.rows(whatsapp));

        post(WHATSAPP, "Ann", "there", false);
        TestSupport.settle();
        // A row reads title, newest text and count, so the second message turns "Ann hi 1" into
        // "Ann there 2" while staying a single row.
        assertEquals(Arrays.asList("Ann there 2"), ChatTest.rows(whatsapp));
        View row = ChatTest.at(whatsapp.findViewById(R.id.recyclerView), 0);
        // The chat screen lists both messages oldest first, as getMessages orders by time.
        assertEquals(Arrays.asList("hi", "there"), ChatTest.messages(ChatTest.open(home, row)));
    }

    @Test
    public void businessMessageLandsInTheBusinessTabOnly() throws Exception {
        post(WHATSAPP, "Ann", "hi", false);
        // Same title under the other package gives a separate row, because LastMessage is keyed by
        // title and package together.
        post(BUSINESS, "Ann", "order", false);
        TestSupport.settle();
        assertEquals(Arrays.asList("Ann hi 1"), ChatTest.rows(ChatTest.tab(home, 0)));
        assertEquals(Arrays.asList("Ann order 1"), ChatTest.rows(ChatTest.tab(home, 1)));
    }

    @Test
    public void groupSummariesOtherAppsAndEmptyMessagesStoreNothing() throws Exception {
        // The true flag marks a group summary; none of these four posts may create a row in either
        // tab.
        post(WHATSAPP, "Ann", "2 new messages", true);
        post(BUSINESS, "Ann", "2 new messages", true);
        post("com.other", "Ann", "hi", false);
        post(WHATSAPP, "Ann", "", false);
        TestSupport.settle();
        assertEquals(Arrays.asList(), ChatTest.rows(ChatTest.tab(home, 0)));
        assertEquals(Arrays.asList(), ChatTest.rows(ChatTest.tab(home, 1)));
    }

    /** Types text into the chat's reply box and taps send; returns the broadcasts sent so far. */
    private static List<Intent> reply(ChatActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.etReply)).setText(text);
        chat.findViewById(R.id.ivReply).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    @Test
    public void aReplyGoesThroughTheChatsNotificationReplyActionAndWithoutOneIsRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // FLAG_MUTABLE lets RemoteInput add the typed text to the intent when the reply is sent.
        PendingIntent send = PendingIntent.getBroadcast(app, 0, new Intent("reply"), PendingIntent.FLAG_MUTABLE);
        Notification.Action action = new Notification.Action.Builder(null, "Reply", send)
                .addRemoteInput(new RemoteInput.Builder("text").build()).build();
        // This post carries the reply action, so Ann's chat can answer through it.
        TestSupport.post(service, WHATSAPP, "Ann", "hi", false, clock++, action);
        TestSupport.settle();
        View row = ChatTest.at(ChatTest.tab(home, 0).findViewById(R.id.recyclerView), 0);
        ChatActivity ann = ChatTest.open(home, row);

        List<Intent> sent = reply(ann, "See you at 8");
        // Exactly one broadcast: the reply fired the pending intent once, carrying the text under
        // the remote input key "text".
        assertEquals(1, sent.size());
        assertEquals("See you at 8", RemoteInput.getResultsFromIntent(sent.get(0)).getCharSequence("text").toString());
        // The reply box is cleared after a send.
        assertEquals("", ((EditText) ann.findViewById(R.id.etReply)).getText().toString());
        // Still one broadcast, so sending empty text fires nothing new.
        assertEquals(1, reply(ann, "").size());

        post(WHATSAPP, "Bob", "yo", false);
        TestSupport.settle();
        // Bob's chat is opened directly from an intent with the title and pack extras; his
        // notification was posted without a reply action.
        ChatActivity bob = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("title", "Bob").putExtra("pack", WHATSAPP)).setup().get();
        // The count stays at 1 because Bob's chat has no reply action, and the refusal appears as
        // the cant_send_message toast.
        assertEquals(1, reply(bob, "ok").size());
        assertEquals(app.getString(R.string.cant_send_message), ShadowToast.getTextOfLatestToast());
    }
}
