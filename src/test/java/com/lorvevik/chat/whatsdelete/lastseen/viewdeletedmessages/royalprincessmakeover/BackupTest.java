package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.newDatabase();
    }

    private static File put(File dir, String name) throws Exception {
        dir.mkdirs();
        return Files.write(new File(dir, name).toPath(), name.getBytes()).toFile();
    }

    /** A WhatsApp message notification handed to the listener as the system does. */
    private static void notifyWhatsApp() {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
                .setContentTitle("Ann").setContentText("photo").build();
        Robolectric.setupService(NotificationService.class).onNotificationPosted(new StatusBarNotification("com.whatsapp",
                "com.whatsapp", 1, null, Process.myUid(), 0, 0, notification, Process.myUserHandle(),
                System.currentTimeMillis()));
    }

    /** Waits for the listener's backup thread to copy the file. */
    private static void awaitCopy(File dir, String name) throws Exception {
        File file = new File(dir, name);
        for (int i = 0; i < 500 && !file.exists(); i++) {
            Thread.sleep(10);
        }
        assertTrue(file.getPath(), file.exists());
    }

    private static int imageRows() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_images, 0);
        TestSupport.settle();
        return ((RecyclerView) home.getSupportFragmentManager().findFragmentById(R.id.mainLayout).getView()
                .findViewById(R.id.recycler_view)).getAdapter().getItemCount();
    }

    @Test
    public void whatsAppImagesReachTheImagesListAndStayThereWhenWhatsAppDeletesThem() throws Exception {
        File image = put(Common.whatsAppFolderImages, "IMG-1.jpg");
        notifyWhatsApp();
        awaitCopy(Common.ImageBackupfolder, "IMG-1.jpg");
        assertTrue(image.delete());
        put(Common.whatsAppFolderImages, "IMG-2.jpg");
        notifyWhatsApp();
        awaitCopy(Common.ImageBackupfolder, "IMG-2.jpg");
        assertTrue(new File(Common.ImageBackupfolder, "IMG-1.jpg").exists());
        assertEquals(2, imageRows());
    }

    @Test
    public void imagesSwitchOffKeepsImagesOutWhileVoiceNotesAreCopiedFlat() throws Exception {
        new SharedPref(RuntimeEnvironment.getApplication()).putBoolean(SharedPref.ISIMAGEBACKUPALLOWED, false);
        put(Common.whatsAppFolderImages, "IMG-1.jpg");
        put(new File(Common.whatsAppFolderVoice, "202401"), "PTT-1.opus");
        notifyWhatsApp();
        awaitCopy(Common.Voicebackupfolder, "PTT-1.opus");
        assertFalse(new File(Common.ImageBackupfolder, "IMG-1.jpg").exists());
    }
}
