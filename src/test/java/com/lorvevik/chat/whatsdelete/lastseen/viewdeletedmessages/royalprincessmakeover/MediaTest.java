package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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
        return home.getSupportFragmentManager().findFragmentById(R.id.mainLayout).getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void imageOpensItsPreviewWhoseDeleteDropsTheRow() throws Exception {
        File image = TestSupport.put(Common.ImageBackupfolder, "a.jpg");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = open(home, R.id.nav_images);
        assertEquals(1, list.getAdapter().getItemCount());

        TestSupport.row(list, 0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), intent.getComponent().getClassName());
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, intent).setup().get();
        SpeedDialView speedDial = preview.findViewById(R.id.speedDial);
        speedDial.open();
        ((FabWithLabelView) speedDial.findViewById(R.id.delete)).getFab().performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(image.exists());
        assertTrue(preview.isFinishing());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void documentsListWhatsAppsAndBackedUpOnesOnce() throws Exception {
        TestSupport.put(Common.whatsAppFolderDocs, "kept.pdf");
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
        assertEquals(voice.getPath(), player.getStringExtra("image"));

        TestSupport.row(open(home, R.id.nav_videos), 0).performClick();
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(video.getPath(), preview.getStringExtra(Common.PATH));
    }
}
