/*
 * Robolectric tests of the WhatsApp Business status screens, which read statuses through a granted
 * documents tree. Storage plays the external-storage documents provider over real files under
 * Robolectric's external storage. setUp resets the database, registers Storage, installs the
 * Business package, stores the tree URI under "PersistentPathBusiness" and writes s1.jpg and
 * s2.mp4 into the Business status folder. The tests then drive MainActivity, StatusesActivity and
 * the StatusImage and StatusVideo viewers through tabs, rows and speed-dial actions. They check
 * toasts, started intents and the files in Common.Statusbackupfolder. The static revoked flag
 * makes the provider refuse to open files.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.leinardi.android.speeddial.SpeedDialView;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.status.NewImageStatusFragment;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.status.SavedStatusFragment;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.status.StatusImage;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.status.StatusVideo;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.status.StatusesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.file.Files;

import khangtran.preferenceshelper.PrefHelper;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    private static final String AUTHORITY = "com.android.externalstorage.documents";

    /**
     * Stands in for Android's external-storage documents provider (document id "primary:" + path under external storage);
     * a plain ContentProvider, as Robolectric's resolver uses the query form that DocumentsProvider refuses.
     */
    public static class Storage extends ContentProvider {
        /**
         * Maps a document id to its file, so "primary:Android/media/x" becomes Android/media/x
         * under external storage. DocumentsContract.getDocumentId also reads the document id out
         * of tree document URIs and children URIs, so both resolve here.
         */
        private static File file(Uri uri) {
            return new File(Environment.getExternalStorageDirectory(), DocumentsContract.getDocumentId(uri).substring("primary:".length()));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A children URI lists the folder: one row per entry, with id parent id + "/" + name.
            // Any other URI gives one row for the document itself; the name "" keeps file and id
            // unchanged, since new File(dir, "") is dir.
            boolean children = uri.getPath().endsWith("/children");
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String name : children ? file(uri).list() : new String[]{""}) {
                File file = new File(file(uri), name);
                String id = DocumentsContract.getDocumentId(uri) + (children ? "/" + name : "");
                // MatrixCursor's add by column name skips columns the caller did not ask for, so
                // one row builder serves any projection. The MIME type is guessed from the
                // extension, e.g. image/jpeg for s1.jpg.
                cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, id).add(Document.COLUMN_DISPLAY_NAME, file.getName())
                        .add(Document.COLUMN_MIME_TYPE, file.isDirectory() ? Document.MIME_TYPE_DIR
                                : URLConnection.guessContentTypeFromName(file.getName()));
            }
            return cursor;
        }

        /** The stream closes the file; the descriptor's own close needs java.io opened to Robolectric, so it is skipped. */
        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Thrown while a test has the grant taken back. A missing file fails differently, with
            // FileNotFoundException from open below.
            if (revoked) {
                throw new SecurityException("grant revoked");
            }
            return new ParcelFileDescriptor(ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)) {
                @Override
                public void close() {
                }
            };
        }

        /** DocumentsContract.deleteDocument. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // deleteDocument arrives here with the document URI under EXTRA_URI. Throwing when
            // File.delete returns false is how a failed delete reaches the app; the delete test's
            // second attempt hits this once s2.mp4 is gone.
            if (!file(extras.getParcelable(DocumentsContract.EXTRA_URI)).delete()) {
                throw new IllegalStateException("not deleted");
            }
            return null;
        }

        // Nothing else is asked of it.
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** True while the user's grant of the tree is taken back. */
    static boolean revoked;
    /**
     * s1.jpg in the Business status folder, written in setUp. Tests compare copies against it,
     * delete it or share it.
     */
    private File status;

    @Before
    public void setUp() throws Exception {
        TestSupport.newDatabase();
        // revoked is static and would carry over from a test that ended while it was true, so it
        // is reset before each test.
        revoked = false;
        // Registers Storage under the authority of Android's external-storage documents provider,
        // so URIs of the stored tree resolve to it.
        Robolectric.setupContentProvider(Storage.class, AUTHORITY);
        // The package manager then reports com.whatsapp.w4b as installed.
        PackageInfo business = new PackageInfo();
        business.packageName = "com.whatsapp.w4b";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(business);

        // Tree id "primary:Android/media/com.whatsapp.w4b/WhatsApp Business/Media" names that
        // folder under external storage, as Storage.file maps it.
        PrefHelper.setVal("PersistentPathBusiness", DocumentsContract.buildTreeDocumentUri(AUTHORITY,
                "primary:Android/media/com.whatsapp.w4b/WhatsApp Business/Media").toString());
        // The image tab is expected to list one item, s1.jpg; s2.mp4 serves the video viewer in
        // the delete test.
        status = TestSupport.put(Common.whatsAppFolderStatus_B11, "s1.jpg");
        TestSupport.put(Common.whatsAppFolderStatus_B11, "s2.mp4");
    }

    /**
     * Returns the RecyclerView of the first attached fragment that is an instance of tab. It fails
     * with the tab's class name when none is attached, and relies on that fragment's view having
     * been created.
     */
    private static RecyclerView list(StatusesActivity screen, Class<? extends Fragment> tab) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.recycler_view);
            }
        }
        throw new AssertionError(tab.getName());
    }

    /** Opens the status in screen (StatusImage or StatusVideo) and taps the speed-dial action of the given id. */
    private static <T extends Activity> T tap(Class<T> screen, Intent intent, int action) {
        // setup() runs the viewer through create, start, post-create, resume and visible with the
        // intent, so the tap reaches a live screen.
        T viewer = Robolectric.buildActivity(screen, intent).setup().get();
        SpeedDialView speedDial = viewer.findViewById(R.id.speedDial);
        // The action id names the FabWithLabelView wrapper; the click goes to the fab inside it.
        speedDial.open();
        ((FabWithLabelView) speedDial.findViewById(action)).getFab().performClick();
        return viewer;
    }

    @Test
    public void imageTabListsGrantedImageStatusesAndSavedTabListsTheOneSaved() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_status, 0);
        StatusesActivity screen = Robolectric.buildActivity(StatusesActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        // Lets the tabs' loads deliver their lists before anything is counted.
        TestSupport.settle();
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals(3, tabs.getTabCount());

        RecyclerView images = list(screen, NewImageStatusFragment.class);
        // Only s1.jpg counts: s2.mp4 is a video, so the image tab has exactly one row.
        assertEquals(1, images.getAdapter().getItemCount());
        TestSupport.row(images, 0).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(StatusImage.class.getName(), open.getComponent().getClassName());

        // Saving copies the status byte for byte into Common.Statusbackupfolder under its own
        // name. The second save finds s1.jpg already there and reports "Already Saved".
        tap(StatusImage.class, open, R.id.save);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        File saved = new File(Common.Statusbackupfolder, "s1.jpg");
        assertArrayEquals(Files.readAllBytes(status.toPath()), Files.readAllBytes(saved.toPath()));
        tap(StatusImage.class, open, R.id.save);
        assertEquals("Already Saved", ShadowToast.getTextOfLatestToast());

        ((ViewPager) screen.findViewById(R.id.container)).setCurrentItem(2);
        // Page 2 is the third tab, the saved one. After settling it lists just the copy saved
        // above.
        TestSupport.settle();
        assertEquals(1, list(screen, SavedStatusFragment.class).getAdapter().getItemCount());
    }

    @Test
    public void savingAStatusWhoseGrantIsGoneOrThatHasExpiredOrFailsToReadSavesNothingAndSaysNothing() {
        // Fetched while the grant and the file are both intact; the path is the content URI the
        // viewer opens.
        String path = Common.fetchImages().get(0).getPath();
        Intent open = new Intent().putExtra(Common.PATH, path);
        // Three failures, one per viewer: the provider refuses, then the file is gone, then every
        // read throws. Each must show no toast, keep the viewer open and write no copy.
        revoked = true;
        StatusImage refused = tap(StatusImage.class, open, R.id.save);
        revoked = false;
        assertTrue(status.delete());
        StatusImage expired = tap(StatusImage.class, open, R.id.save);
        // Registers for this URI a stream whose every read throws IOException.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(Uri.parse(path), new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("read failed");
            }
        });
        StatusImage broken = tap(StatusImage.class, open, R.id.save);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(refused.isFinishing() || expired.isFinishing() || broken.isFinishing());
        assertFalse(new File(Common.Statusbackupfolder, "s1.jpg").exists());
    }

    @Test
    public void deletingAGrantedStatusDeletesItThroughItsProviderAndSaysSoWhenItCannot() {
        // Both preference keys now hold the same Business tree for the delete.
        PrefHelper.setVal("PersistentPath", PrefHelper.getStringVal("PersistentPathBusiness"));
        Intent open = new Intent().putExtra(Common.PATH, Common.fetchVideos().get(0).getPath());
        StatusVideo viewer = tap(StatusVideo.class, open, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the confirm click left on the main looper before the file and the finishing
        // state are checked.
        ShadowLooper.idleMainLooper();
        assertFalse(new File(Common.whatsAppFolderStatus_B11, "s2.mp4").exists());
        assertTrue(viewer.isFinishing());

        // Deleting the same status again: Storage.call finds no file and throws, so the viewer
        // toasts "Not Deleted" and stays open.
        StatusVideo again = tap(StatusVideo.class, open, R.id.delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Not Deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void savedTabShowsEverySavedStatusWithAdsRemovedAndKeepsItsGridUntilARescanIsDone() throws Exception {
        // Background loads run at once; their results still wait for the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // With full ads off, the saved grid holds only status rows: two files give exactly two
        // items, with no ad rows.
        new SharedPref(RuntimeEnvironment.getApplication()).setFullAds(false);
        TestSupport.put(Common.Statusbackupfolder, "a.jpg");
        TestSupport.put(Common.Statusbackupfolder, "b.jpg");
        ActivityController<StatusesActivity> controller = Robolectric.buildActivity(StatusesActivity.class).setup();
        ((ViewPager) controller.get().findViewById(R.id.container)).setCurrentItem(2);
        TestSupport.settle();
        RecyclerView saved = list(controller.get(), SavedStatusFragment.class);
        assertEquals(2, saved.getAdapter().getItemCount());
        // Row 1 is the second saved status; tapping it must start some activity.
        TestSupport.row(saved, 1).performClick();
        assertNotNull(shadowOf(controller.get()).getNextStartedActivity());

        TestSupport.put(Common.Statusbackupfolder, "c.jpg");
        // Resume starts a rescan whose background part runs at once, but its result waits on the
        // main looper. Right after resume the grid still shows 2 items; only after settling does
        // c.jpg make it 3.
        controller.pause().resume();
        assertEquals(2, saved.getAdapter().getItemCount());
        TestSupport.settle();
        assertEquals(3, saved.getAdapter().getItemCount());
    }

    @Test
    public void repostingAStatusSharesItsContentUriOrItsFileUri() {
        Intent open = new Intent().putExtra(Common.PATH, Common.fetchImages().get(0).getPath());
        StatusImage viewer = tap(StatusImage.class, open, R.id.re_post);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals(open.getStringExtra(Common.PATH), stream.toString());

        StatusImage local = tap(StatusImage.class, new Intent().putExtra(Common.PATH, status.getPath()), R.id.re_post);
        chooser = shadowOf(local).getNextStartedActivity();
        assertEquals(Uri.fromFile(status), chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
