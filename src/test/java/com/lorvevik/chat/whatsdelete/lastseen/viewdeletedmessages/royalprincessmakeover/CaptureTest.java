package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Notifications handed to NotificationService as the system does, then read in the app's chat screens. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {
    private static final String WHATSAPP = "com.whatsapp", BUSINESS = "com.whatsapp.w4b";
    private NotificationService service;
    private MainActivity home;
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
        assertEquals(Arrays.asList("Ann there 2"), ChatTest.rows(whatsapp));
        View row = ChatTest.at(whatsapp.findViewById(R.id.recyclerView), 0);
        assertEquals(Arrays.asList("hi", "there"), ChatTest.messages(ChatTest.open(home, row)));
    }

    @Test
    public void businessMessageLandsInTheBusinessTabOnly() throws Exception {
        post(WHATSAPP, "Ann", "hi", false);
        post(BUSINESS, "Ann", "order", false);
        TestSupport.settle();
        assertEquals(Arrays.asList("Ann hi 1"), ChatTest.rows(ChatTest.tab(home, 0)));
        assertEquals(Arrays.asList("Ann order 1"), ChatTest.rows(ChatTest.tab(home, 1)));
    }

    @Test
    public void groupSummariesOtherAppsAndEmptyMessagesStoreNothing() throws Exception {
        post(WHATSAPP, "Ann", "2 new messages", true);
        post(BUSINESS, "Ann", "2 new messages", true);
        post("com.other", "Ann", "hi", false);
        post(WHATSAPP, "Ann", "", false);
        TestSupport.settle();
        assertEquals(Arrays.asList(), ChatTest.rows(ChatTest.tab(home, 0)));
        assertEquals(Arrays.asList(), ChatTest.rows(ChatTest.tab(home, 1)));
    }
}
