/*
 * Tests SettingActivity's stored switches and its clear-messages dialog. The switches are checked
 * through a second activity instance, so only what SharedPref stored can make them pass. The
 * answer helper presses a button of the latest dialog and idles the main looper, so the button's
 * handling has run before the next step.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.newDatabase();
    }

    private static boolean checked(SettingActivity settings, int id) {
        return ((CompoundButton) settings.findViewById(id)).isChecked();
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchesPersistAcrossARestart() {
        ActivityController<SettingActivity> first = Robolectric.buildActivity(SettingActivity.class).setup();
        // The layoutImages and layoutVideos rows toggle switchImagesBackup and switchVideosBackup,
        // while the audio switch and notification are clicked directly. The untouched documents
        // switch stays checked, so every default is on and one click turns it off.
        first.get().findViewById(R.id.layoutImages).performClick();
        first.get().findViewById(R.id.layoutVideos).performClick();
        first.get().findViewById(R.id.switchAudioBackup).performClick();
        first.get().findViewById(R.id.notification).performClick();
        // A full teardown, so the new instance can only see persisted values.
        first.pause().stop().destroy();

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertFalse(checked(settings, R.id.switchImagesBackup));
        assertFalse(checked(settings, R.id.switchVideosBackup));
        assertFalse(checked(settings, R.id.switchAudioBackup));
        assertFalse(checked(settings, R.id.notification));
        assertTrue(checked(settings, R.id.switchDocumentsBackup));
        // The key reads false despite a default of true, which proves the video choice was written
        // to SharedPref.
        assertFalse(new SharedPref(settings).getBolean(SharedPref.ISVIDEOBACKUPALLOWED, true));
    }

    @Test
    public void clearMessagesEmptiesChatsAndMessagesOnlyOnYesAndBackFinishes() throws Exception {
        ChatTest.store("Ann", "com.whatsapp", "hi");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.clearMessages).performClick();
        // The positive button leaves the chat in place. On this dialog, clearing happens only on
        // the negative button.
        answer(DialogInterface.BUTTON_POSITIVE);
        TestSupport.settle();
        assertNotNull(TestSupport.lastMessage("Ann", "com.whatsapp"));

        settings.findViewById(R.id.clearMessages).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        TestSupport.settle();
        assertNull(TestSupport.lastMessage("Ann", "com.whatsapp"));
        // ChatActivity opened directly with the title and pack extras must show no rows, so the
        // messages were removed as well as the LastMessage.
        Intent intent = new Intent(settings, ChatActivity.class).putExtra("title", "Ann").putExtra("pack", "com.whatsapp");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        TestSupport.settle();
        assertEquals(Arrays.asList(), ChatTest.messages(chat));

        settings.findViewById(R.id.back).performClick();
        assertTrue(settings.isFinishing());
    }
}
