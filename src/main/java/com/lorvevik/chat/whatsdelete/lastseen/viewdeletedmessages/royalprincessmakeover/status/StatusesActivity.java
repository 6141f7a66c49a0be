/*
 * Inflates the layout through view binding, gives the pager an adapter and links the tab strip to
 * it, so swiping and tapping a tab stay in step. The adapter builds each page's fragment when the
 * pager first needs it and supplies the tab titles from string resources.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.status;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding.ActivityStatusesBinding;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

/**
 * Status saver: tabs for new image statuses, new video statuses and saved ones.
 */
public class StatusesActivity extends LocaleAwareCompatActivity {

    private ActivityStatusesBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStatusesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.container.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
        // The tab strip takes its tab count and titles from the adapter's getCount and
        // getPageTitle.
        binding.tabs.setupWithViewPager(binding.container);
    }

    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            // Only the page on screen reaches the resumed state; the pages beside it stay started,
            // so work done in onResume runs just for the visible page.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 are the image and video pages; every other position falls to the
            // saved page, and with a count of 3 that is only position 2.
            switch (position) {
                case 0:
                    return NewImageStatusFragment.newInstance("", "");
                case 1:
                    return NewVideoStatusFragment.newInstance("", "");
                default:
                    return SavedStatusFragment.newInstance("", "");
            }
        }

        @Override
        public int getCount() {
            // Must agree with getItem and getPageTitle, whose default branches cover the third
            // page.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.status_images);
                case 1:
                    return getString(R.string.status_video);
                default:
                    return getString(R.string.saved);
            }
        }
    }
}
