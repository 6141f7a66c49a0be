/*
 * Tests the kit tools screens. Kit cards start their screens, and stylish text lists styled
 * versions where a tap copies one. Text to emoji draws each letter with the emoji, and direct chat
 * builds a view intent for either package. The helpers build activities from an intent (null when
 * none), read the recorded next intent, set and read text views, read the clipboard and compare
 * the latest toast. Each check of a rejected input pairs the toast with a null next intent, to
 * prove nothing was started.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.kit.DirectChatActivity;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.kit.EmojiActivity;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.kit.EmojiListActivity;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.kit.KitActivity;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.kit.StyleListActivity;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.kit.StylishTextActivity;
import com.hbb20.CountryCodePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KitTest {

    /**
     * Typed into ed_emoji and substituted for each "*" in the letter templates when the result is
     * checked.
     */
    private static final String EMOJI = "\uD83D\uDE00";

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent next(Activity activity) {
        // Returns null when nothing was started, so assertNull after a rejected input proves no
        // navigation happened.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String clipboard(Activity activity) {
        // Reads the first item of the primary clip. It fails with an exception if nothing has been
        // copied.
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0)
                .getText().toString();
    }

    private static void assertToast(Activity activity, int message) {
        // Compares against the resolved string resource, so the tests do not depend on its
        // wording.
        assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kitCardsOpenTheirScreens() {
        KitActivity kit = open(KitActivity.class, null);
        int[] cards = {R.id.stylish, R.id.emoji, R.id.direct_chat};
        Class<?>[] screens = {StylishTextActivity.class, EmojiActivity.class, DirectChatActivity.class};
        // cards and screens are parallel arrays indexed together.
        for (int i = 0; i < cards.length; i++) {
            kit.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), next(kit).getComponent().getClassName());
        }
    }

    @Test
    public void stylishTextListsStylesAndATapCopiesOne() {
        StylishTextActivity stylish = open(StylishTextActivity.class, null);
        // Empty input is rejected with the enter_text toast.
        stylish.findViewById(R.id.convert).performClick();
        assertToast(stylish, R.string.enter_text);
        assertNull(next(stylish));

        type(stylish, R.id.ed_text, "ab");
        stylish.findViewById(R.id.convert).performClick();
        // The list screen is built from the intent the convert click started, so it carries the
        // typed "ab".
        StyleListActivity list = open(StyleListActivity.class, next(stylish));
        RecyclerView styles = list.findViewById(R.id.recycler_view);
        // Row 0 must be the bold style, but the test only requires that more than one style is
        // listed.
        assertTrue(styles.getAdapter().getItemCount() > 1);
        // mathematical bold A and B
        assertEquals(new StringBuilder().appendCodePoint(0x1D400).appendCodePoint(0x1D401).toString(),
                text(TestSupport.row(styles, 0), R.id.text));

        // A tap on row 1 must copy exactly that row's shown text.
        View row = TestSupport.row(styles, 1);
        row.performClick();
        assertEquals(text(row, R.id.text), clipboard(list));
        assertToast(list, R.string.copied);
    }

    @Test
    public void textToEmojiDrawsEachLetterWithTheEmoji() {
        EmojiActivity emoji = open(EmojiActivity.class, null);
        // Text is checked before the emoji, so the first click with nothing typed gets enter_text
        // and the second, with text only, gets enter_emoji.
        emoji.findViewById(R.id.convert).performClick();
        assertToast(emoji, R.string.enter_text);
        type(emoji, R.id.ed_text, "ab");
        emoji.findViewById(R.id.convert).performClick();
        assertToast(emoji, R.string.enter_emoji);
        assertNull(next(emoji));

        type(emoji, R.id.ed_emoji, EMOJI);
        emoji.findViewById(R.id.convert).performClick();
        EmojiListActivity list = open(EmojiListActivity.class, next(emoji));
        String result = text(list.getWindow().getDecorView(), R.id.result);
        // Blocks are separated by a blank line, one per input letter: "ab" gives 2. Each block is
        // the letter's string resource with every "*" replaced by EMOJI.
        String[] blocks = result.split("\n\n");
        assertEquals(2, blocks.length);
        assertEquals(list.getString(R.string.a).replace("*", EMOJI), blocks[0]);
        assertEquals(list.getString(R.string.b).replace("*", EMOJI), blocks[1]);

        list.findViewById(R.id.copy).performClick();
        // Copy puts the whole joined result, not a single block, on the clipboard.
        assertEquals(result, clipboard(list));
        assertToast(list, R.string.copied);
    }

    @Test
    public void directChatOpensTheNumberInEitherApp() {
        DirectChatActivity direct = open(DirectChatActivity.class, null);
        direct.findViewById(R.id.send).performClick();
        assertToast(direct, R.string.enter_number);
        assertNull(next(direct));

        ((CountryCodePicker) direct.findViewById(R.id.ccp)).setCountryForPhoneCode(44);
        type(direct, R.id.ed_number, "7700900123");
        type(direct, R.id.ed_msg, "hi & bye");
        int[] buttons = {R.id.send, R.id.send_business};
        String[] packages = {"com.whatsapp", "com.whatsapp.w4b"};
        // Both buttons must build the same ACTION_VIEW data and differ only in the target package.
        for (int i = 0; i < buttons.length; i++) {
            direct.findViewById(buttons[i]).performClick();
            Intent chat = next(direct);
            assertEquals(Intent.ACTION_VIEW, chat.getAction());
            assertEquals(packages[i], chat.getPackage());
            assertEquals("https://api.whatsapp.com/send?phone=447700900123&text=hi%20%26%20bye", chat.getDataString());
        }

        // With checkActivities on, Robolectric throws when no installed activity resolves the
        // intent. The click must then show one more toast and record no started intent, so the
        // failure is caught and reported.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        int toasts = ShadowToast.shownToastCount();
        direct.findViewById(R.id.send).performClick();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertNull(next(direct));
    }
}
