/*
 * Checks that the home screen reaches every section. The drawer entries swap the fragment in
 * mainLayout and retitle the activity, while the status entry and toolbar items start other
 * activities. The section helper names the shown fragment, and the next helper names the last
 * activity started.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.fragments.VideoFragment;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.kit.KitActivity;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.media.MediaListFragment;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models.FileModel;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.status.StatusesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.newDatabase();
    }

    /** The section in mainLayout: its class name, and ":" + the list type of a getInstance(type) list. */
    private static String section(MainActivity home) throws Exception {
        Fragment fragment = home.getSupportFragmentManager().findFragmentById(R.id.mainLayout);
        String name = fragment.getClass().getSimpleName();
        if (!(fragment instanceof MediaListFragment || fragment instanceof SoundAudioFragment)) {
            return name;
        }
        Field field = fragment.getClass().getDeclaredField("fileModel");
        field.setAccessible(true);
        return name + ":" + ((FileModel) field.get(fragment)).type;
    }

    /**
     * Throws NullPointerException instead of failing an assertion when nothing was started.
     */
    private static String next(MainActivity home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeOpensEverySection() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        // The home screen opens on ChatMainFragment before any drawer choice.
        assertEquals("ChatMainFragment", section(home));

        Menu drawer = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        // Each row pairs a drawer id with the section it must show. The suffix numbers must equal
        // the type each section's fileModel carries.
        Object[][] sections = {
                {R.id.nav_images, MediaListFragment.class.getSimpleName() + ":1"},
                {R.id.nav_videos, VideoFragment.class.getSimpleName()},
                {R.id.nav_audio, SoundAudioFragment.class.getSimpleName() + ":3"},
                {R.id.nav_documents, MediaListFragment.class.getSimpleName() + ":4"},
                {R.id.nav_voice, SoundAudioFragment.class.getSimpleName() + ":5"},
                {R.id.nav_message, ChatMainFragment.class.getSimpleName()}};
        for (Object[] item : sections) {
            // Runs the drawer's selection handler for the item as if it were tapped.
            drawer.performIdentifierAction((Integer) item[0], 0);
            TestSupport.settle();
            assertEquals(item[1], section(home));
            // A section change must also set the activity title to the drawer item's title.
            assertEquals(drawer.findItem((Integer) item[0]).getTitle(), home.getTitle());
        }

        // Status opens an activity rather than a fragment.
        drawer.performIdentifierAction(R.id.nav_status, 0);
        assertEquals(StatusesActivity.class.getName(), next(home));
        int[] toolbar = {R.id.smart_tool, R.id.remove_ads, R.id.action_settings};
        Class<?>[] screens = {KitActivity.class, RemoveAdsActivity.class, SettingActivity.class};
        for (int i = 0; i < toolbar.length; i++) {
            // clickMenuItem drives the toolbar's options menu. Each item is paired by index with
            // the screen it must start.
            shadowOf(home).clickMenuItem(toolbar[i]);
            assertEquals(screens[i].getName(), next(home));
        }
    }
}
