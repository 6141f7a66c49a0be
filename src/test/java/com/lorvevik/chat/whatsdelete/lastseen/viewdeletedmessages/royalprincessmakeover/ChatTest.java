/*
 * Runs Robolectric tests of the two chat tabs on the home screen and of the chat screen they open.
 * The store helper seeds a chat and its messages through Repository. The tab helper taps a home
 * tab and finds the view of the child fragment it shows. The texts, rows and messages helpers
 * flatten the shown RecyclerView rows into strings. The open helper follows a row click into
 * ChatActivity. Each test starts from a new database made in setUp, while clock keeps counting
 * across tests.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.HiddenMessage;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.LastMessage;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.Repository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Pack values of stored chats. The tests show tab 0 listing only WHATSAPP chats and tab 1 only
     * BUSINESS chats.
     */
    private static final String WHATSAPP = "com.whatsapp", BUSINESS = "com.whatsapp.w4b";
    /**
     * Shared by every store call and never reset, so each chat stored later gets larger times than
     * every earlier one. The tests rely only on that order, not on the absolute values.
     */
    private static long clock = 1000;

    @Before
    public void setUp() throws Exception {
        TestSupport.newDatabase();
    }

    /** Stores a chat through Repository, its messages inserted newest first. */
    static void store(String title, String pack, String... texts) throws Exception {
        // Advances clock by the number of texts and uses the new value as the newest time. For
        // example, with clock at 1000 and texts "hi", "there", base becomes 1002, so "hi" gets
        // time 1001 and "there" gets 1002.
        long base = clock += texts.length;
        // The lambda returns null only because onDatabase takes a callback that returns a value.
        TestSupport.onDatabase(() -> {
            LastMessage last = new LastMessage();
            last.setMsgTitle(title);
            last.pack = pack;
            // The chat row shows the last text as its content and the number of texts as its
            // unread count, which is where the "2" in "Ann there 2" comes from.
            last.setMsgContent(texts[texts.length - 1]);
            last.setTime(base);
            last.setUnread(texts.length);
            Repository.INSTANCE.insert(last);
            // Inserts the newest message first. Because the chat screen still reads "hi" before
            // "there", the test shows the messages are not listed in insertion order.
            for (int i = texts.length - 1; i >= 0; i--) {
                HiddenMessage message = new HiddenMessage();
                message.setMsgTitle(title);
                message.setPack(pack);
                message.setMsgContent(texts[i]);
                message.setTime(base - texts.length + 1 + i);
                Repository.INSTANCE.insertMessage(message);
            }
            return null;
        });
    }

    /** The tab's fragment view, after tapping the tab. */
    static View tab(MainActivity home, int index) throws Exception {
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(index).view.performClick();
        // The tab's fragment is looked up inside the fragment at mainLayout, and only after the
        // click has settled.
        TestSupport.settle();
        Fragment main = home.getSupportFragmentManager().findFragmentById(R.id.mainLayout);
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            // Picks the ChatFragment for index 0 and the first child that is not a ChatFragment
            // for any other index. The method returns null if no child matches.
            if ((f instanceof ChatFragment) == (index == 0)) {
                return f.getView();
            }
        }
        return null;
    }

    /**
     * Reads row i as TestSupport.row gives it. Every test reads rows through this.
     */
    static View at(RecyclerView list, int i) {
        return TestSupport.row(list, i);
    }

    /** The rows of a shown list, each as the texts of the shown views ids joined by spaces. */
    static List<String> texts(View screen, int... ids) {
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        List<String> rows = new ArrayList<>();
        // A list that is not shown yields no rows, even if its adapter has items. This is how an
        // empty tab compares equal to an empty list.
        for (int i = 0; list.isShown() && i < list.getAdapter().getItemCount(); i++) {
            StringBuilder row = new StringBuilder();
            for (int id : ids) {
                TextView text = at(list, i).findViewById(id);
                // A hidden view adds nothing, and each shown one adds a leading space that trim
                // removes. For example, " Ann there 2" becomes "Ann there 2", and with the count
                // hidden the row reads "Ann there".
                row.append(text.getVisibility() == View.VISIBLE ? " " + text.getText() : "");
            }
            rows.add(row.toString().trim());
        }
        return rows;
    }

    static List<String> rows(View tab) {
        // A chat row reads as title, last content and unread count.
        return texts(tab, R.id.textViewTitle, R.id.textViewContent, R.id.tvCount);
    }

    static List<String> messages(ChatActivity chat) {
        // A message row reads as its detail content, taken from ChatActivity's whole window.
        return texts(chat.getWindow().getDecorView(), R.id.textViewDetailContent);
    }

    static ChatActivity open(MainActivity home, View row) throws Exception {
        // Robolectric only records the started intent, so the chat screen is built from that
        // intent by hand once its target class is checked.
        row.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TestSupport.settle();
        return chat;
    }

    @Test
    public void businessChatShowsInItsTabOpensItsHistoryAndIsMarkedRead() throws Exception {
        // Seeds a BUSINESS chat only, so tab 0 must be empty while tab 1 lists it.
        store("Ann", BUSINESS, "hi", "there");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Arrays.asList(), rows(tab(home, 0)));
        View business = tab(home, 1);
        assertEquals(Arrays.asList("Ann there 2"), rows(business));

        ChatActivity chat = open(home, at(business.findViewById(R.id.recyclerView), 0));
        assertEquals("Ann", ((TextView) chat.findViewById(R.id.textViewTitle)).getText().toString());
        assertEquals(Arrays.asList("hi", "there"), messages(chat));
        // After the chat screen opens, the row loses its unread count: the chat counts as read.
        assertEquals(Arrays.asList("Ann there"), rows(business));

        // A long click on the first message ("hi") removes it from the chat screen.
        at(chat.findViewById(R.id.recyclerView), 0).performLongClick();
        TestSupport.settle();
        assertEquals(Arrays.asList("there"), messages(chat));
    }

    @Test
    public void selectionTogglesAndEndsWhenNoneIsSelected() throws Exception {
        // Bob is stored later than Ann, and the click at the end opens row 1 to show "a". This
        // shows the newer chat is listed first.
        store("Ann", WHATSAPP, "a");
        store("Bob", WHATSAPP, "b");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View whatsapp = tab(home, 0);
        RecyclerView list = whatsapp.findViewById(R.id.recyclerView);
        View viewDelete = whatsapp.findViewById(R.id.viewDelete);

        // A long click starts selection. Inside selection a click toggles a row instead of opening
        // a chat, which is why no activity is started.
        at(list, 0).performLongClick();
        at(list, 1).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(View.VISIBLE, at(list, 1).findViewById(R.id.viewSelected).getVisibility());
        // Deselecting row 0 keeps the delete bar because row 1 is still selected. Deselecting the
        // last one hides the bar and the mark and ends selection.
        at(list, 0).performClick();
        assertEquals(View.VISIBLE, viewDelete.getVisibility());
        at(list, 1).performClick();
        assertEquals(View.GONE, viewDelete.getVisibility());
        assertEquals(View.GONE, at(list, 1).findViewById(R.id.viewSelected).getVisibility());

        // Once selection has ended, a click opens the chat again.
        assertEquals(Arrays.asList("a"), messages(open(home, at(list, 1))));
    }

    @Test
    public void deleteRemovesTheSelectedChatsOnly() throws Exception {
        store("Ann", BUSINESS, "a");
        store("Bob", BUSINESS, "b");
        store("Cid", BUSINESS, "c");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View business = tab(home, 1);
        RecyclerView list = business.findViewById(R.id.recyclerView);
        // Cid is newest and shows at row 0, Ann is oldest at row 2, so only Bob's chat should be
        // left after deleting.
        at(list, 0).performLongClick();
        at(list, 2).performClick();
        business.findViewById(R.id.delete).performClick();
        TestSupport.settle();

        assertEquals(View.GONE, business.findViewById(R.id.viewDelete).getVisibility());
        assertEquals(Arrays.asList("Bob b 1"), rows(business));
        // The deleted chats are gone from storage, not only from the list.
        assertNull(TestSupport.lastMessage("Ann", BUSINESS));
        assertNull(TestSupport.lastMessage("Cid", BUSINESS));
    }
}
