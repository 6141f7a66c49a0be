/*
 * Runs the drawer-driven home screen. onCreate makes the toolbar the action bar, opens the drawer
 * from its navigation icon, and shows the messages section only on a fresh start. After recreation
 * the fragment manager brings back whatever section was showing. Drawer items either replace the
 * fragment in mainLayout and retitle the activity, or start another activity; options-menu items
 * start the kit, remove-ads and settings screens.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.fragments.VideoFragment;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.kit.KitActivity;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.media.MediaListFragment;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.status.StatusesActivity;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

/**
 * Home screen. The drawer swaps the section shown in mainLayout (deleted messages first); the
 * status saver, the smart kit, remove ads and settings open their own screens.
 */
public class MainActivity extends LocaleAwareCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Set in onCreate before any listener that uses it is attached.
     */
    DrawerLayout drawer;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        toolbar.setNavigationOnClickListener(v -> drawer.openDrawer(GravityCompat.START));

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        // On recreation the fragment manager re-adds the shown fragment itself, and replacing it
        // here would throw away its state.
        if (savedInstanceState == null) {
            showFragment(new ChatMainFragment(), getString(R.string.messages));
        }
    }

    private void showFragment(Fragment fragment, CharSequence title) {
        // replace drops whatever section is shown. The transaction is not added to the back stack,
        // so Back leaves the activity instead of returning to the previous section.
        getSupportFragmentManager().beginTransaction().replace(R.id.mainLayout, fragment).commit();
        setTitle(title);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes for every item, including those that open another screen.
        drawer.closeDrawer(GravityCompat.START);
        int id = item.getItemId();
        if (id == R.id.nav_message) {
            showFragment(new ChatMainFragment(), item.getTitle());
        } else if (id == R.id.nav_images) {
            // The number picks the media kind for the shared list screens: 1 images and 4
            // documents in MediaListFragment, 3 audio and 5 voice notes in SoundAudioFragment.
            // Videos have their own fragment.
            showFragment(MediaListFragment.getInstance(1), item.getTitle());
        } else if (id == R.id.nav_videos) {
            showFragment(new VideoFragment(), item.getTitle());
        } else if (id == R.id.nav_audio) {
            showFragment(SoundAudioFragment.getInstance(3), item.getTitle());
        } else if (id == R.id.nav_documents) {
            showFragment(MediaListFragment.getInstance(4), item.getTitle());
        } else if (id == R.id.nav_voice) {
            showFragment(SoundAudioFragment.getInstance(5), item.getTitle());
        } else if (id == R.id.nav_status) {
            startActivity(new Intent(this, StatusesActivity.class));
            // Returning false leaves the status item unchecked, since the shown section does not
            // change; unknown ids get the same result.
            return false;
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_screen, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.smart_tool) {
            startActivity(new Intent(this, KitActivity.class));
            return true;
        } else if (id == R.id.remove_ads) {
            startActivity(new Intent(this, RemoveAdsActivity.class));
            return true;
        } else if (id == R.id.action_settings) {
            startActivity(new Intent(this, SettingActivity.class));
            return true;
        }
        // Any other item, such as Up, goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
