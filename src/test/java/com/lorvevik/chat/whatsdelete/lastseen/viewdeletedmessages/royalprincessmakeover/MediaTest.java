/*
 * Tests the media sections of the home screen over files that TestSupport.put places in the backup
 * and app folders. The open helper chooses a drawer entry and returns the recycler_view of the
 * fragment shown in mainLayout, so each call returns the newly shown list. The tests cover an
 * image preview's share and delete actions, documents found in two folders, voice and video rows
 * opening their players, and whether a resume rescans or reorders the lists.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.media.ImagePreviewActivity;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.media.VideoPreviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.newDatabase();
    }

    /** Chooses the drawer entry navId on home and returns the list of the section it shows. */
    private static RecyclerView open(MainActivity home, int navId) throws Exception {
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(navId, 0);
        TestSupport.settle();
        // Looks the list up in the fragment currently at mainLayout, so the list belongs to the
        // section just chosen.
        return home.getSupportFragmentManager().findFragmentById(R.id.mainLayout).getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void imageOpensItsPreviewWhoseRepostSharesItsFileAndWhoseDeleteDropsTheRow() throws Exception {
        // put returns the file it created, which later assertions compare against.
        File image = TestSupport.put(Common.ImageBackupfolder, "a.jpg");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = open(home, R.id.nav_images);
        assertEquals(1, list.getAdapter().getItemCount());

        TestSupport.row(list, 0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the preview is built from it.
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        SpeedDialView speedDial = preview.findViewById(R.id.speedDial);
        speedDial.open();
        ((FabWithLabelView) speedDial.findViewById(R.id.re_post)).getFab().performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        // re_post starts a chooser whose wrapped intent must carry the image's file Uri as
        // EXTRA_STREAM.
        assertEquals(Uri.fromFile(image), chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM));
        speedDial.open();
        ((FabWithLabelView) speedDial.findViewById(R.id.delete)).getFab().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the confirmed delete finish. The file is then gone, the
        // preview is finishing, and the home list has dropped the row without the section being
        // reopened.
        ShadowLooper.idleMainLooper();
        assertFalse(image.exists());
        assertTrue(preview.isFinishing());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void documentsListWhatsAppsAndBackedUpOnesOnce() throws Exception {
        TestSupport.put(Common.whatsAppFolderDocs, "kept.pdf");
        // kept.pdf sits in both folders but must be listed once: three files give 2 rows, with
        // gone.docx in row 0.
        TestSupport.put(Common.Docbackupfolder, "kept.pdf");
        TestSupport.put(Common.Docbackupfolder, "gone.docx");
        RecyclerView list = open(Robolectric.buildActivity(MainActivity.class).setup().get(), R.id.nav_documents);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("gone.docx", ((TextView) TestSupport.row(list, 0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void voiceNoteAndVideoRowsOpenTheirPlayers() throws Exception {
        File voice = TestSupport.put(Common.Voicebackupfolder, "PTT-1.opus");
        File video = TestSupport.put(Common.VideoBackupfolder, "v.mp4");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        TestSupport.row(open(home, R.id.nav_voice), 0).performClick();
        Intent player = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        // A voice note opens VideoPlayerActivity with its path in the "image" extra. A video opens
        // VideoPreviewActivity with its path under Common.PATH.
        assertEquals(voice.getPath(), player.getStringExtra("image"));

        TestSupport.row(open(home, R.id.nav_videos), 0).performClick();
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(video.getPath(), preview.getStringExtra(Common.PATH));
    }

    private static String name(RecyclerView list, int i) {
        return ((TextView) TestSupport.row(list, i).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void aResumeRescansTheListsWithoutFlippingThemOrTouchingTheShownGrid() throws Exception {
        // Background loads run at once; their results still wait for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Two files per list, so a rescan that reversed the order would change row 0.
        TestSupport.put(Common.Docbackupfolder, "a.pdf");
        TestSupport.put(Common.Docbackupfolder, "b.pdf");
        TestSupport.put(Common.Voicebackupfolder, "PTT-1.opus");
        TestSupport.put(Common.Voicebackupfolder, "PTT-2.opus");
        TestSupport.put(Common.VideoBackupfolder, "v.mp4");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (int navId : new int[]{R.id.nav_documents, R.id.nav_voice}) {
            RecyclerView list = open(controller.get(), navId);
            String first = name(list, 0);
            // A pause and resume must leave the first row's name the same for both documents and
            // voice notes.
            controller.pause().resume();
            assertEquals(first, name(list, 0));
        }

        RecyclerView videos = open(controller.get(), R.id.nav_videos);
        TestSupport.put(Common.VideoBackupfolder, "w.mp4");
        // Right after the resume, the video grid still shows its old count of 1. Only after
        // TestSupport.settle does it reach 3, so the rescan result is not applied to the shown
        // grid at once.
        controller.pause().resume();
        assertEquals(1, videos.getAdapter().getItemCount());
        TestSupport.settle();
        assertEquals(3, videos.getAdapter().getItemCount());
    }
}
