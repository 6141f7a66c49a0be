/*
 * Checks under Robolectric that a notification makes the listener copy media files from the chat
 * app's folders into backup folders. Each test places files with TestSupport.put, posts a
 * notification and then polls for the copy, because copying happens on another thread. One test
 * checks that copies survive deletion of their source and appear as rows in the images list. The
 * other turns image backup off and checks that only the voice note is copied.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.newDatabase();
    }

    /** A WhatsApp message notification handed to the listener as the system does. */
    private static void notifyWhatsApp() {
        TestSupport.post(Robolectric.setupService(NotificationService.class), "com.whatsapp", "Ann", "photo", false,
                System.currentTimeMillis());
    }

    /** Waits for the listener's backup thread to copy the file. */
    private static void awaitCopy(File dir, String name) throws Exception {
        File file = new File(dir, name);
        // Polls up to 500 times at 10 ms, about five seconds, before the assertion reports the
        // missing path.
        for (int i = 0; i < 500 && !file.exists(); i++) {
            Thread.sleep(10);
        }
        assertTrue(file.getPath(), file.exists());
    }

    private static int imageRows() throws Exception {
        // Opens the images section through the navigation drawer's menu item, as a tap would, then
        // counts the rows of the list shown in mainLayout.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_images, 0);
        TestSupport.settle();
        return ((RecyclerView) home.getSupportFragmentManager().findFragmentById(R.id.mainLayout).getView()
                .findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void whatsAppImagesReachTheImagesListAndStayThereWhenWhatsAppDeletesThem() throws Exception {
        File image = TestSupport.put(Common.whatsAppFolderImages, "IMG-1.jpg");
        notifyWhatsApp();
        awaitCopy(Common.ImageBackupfolder, "IMG-1.jpg");
        // Deleting the source before the second notification shows that the backup copy is kept
        // rather than mirrored from the source folder.
        assertTrue(image.delete());
        TestSupport.put(Common.whatsAppFolderImages, "IMG-2.jpg");
        notifyWhatsApp();
        awaitCopy(Common.ImageBackupfolder, "IMG-2.jpg");
        assertTrue(new File(Common.ImageBackupfolder, "IMG-1.jpg").exists());
        // Two rows are expected: IMG-1, whose source is gone, and IMG-2.
        assertEquals(2, imageRows());
    }

    @Test
    public void imagesSwitchOffKeepsImagesOutWhileVoiceNotesAreCopiedFlat() throws Exception {
        new SharedPref(RuntimeEnvironment.getApplication()).putBoolean(SharedPref.ISIMAGEBACKUPALLOWED, false);
        TestSupport.put(Common.whatsAppFolderImages, "IMG-1.jpg");
        // The voice note sits in a subfolder, yet the test waits for it directly under the voice
        // backup folder, so copies are flattened.
        TestSupport.put(new File(Common.whatsAppFolderVoice, "202401"), "PTT-1.opus");
        notifyWhatsApp();
        // Waiting for the voice copy also gives the listener time to have copied the image, had
        // image backup been allowed.
        awaitCopy(Common.Voicebackupfolder, "PTT-1.opus");
        assertFalse(new File(Common.ImageBackupfolder, "IMG-1.jpg").exists());
    }
}
