/*
 * Builds the two-tab deleted-messages screen. A pager adapter feeds the ViewPager in
 * binding.container, and the tab layout is linked to that pager. Page 0 is ChatFragment and page 1
 * is BusinessChatFragment, and the tab titles come from string resources.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding.ActivityChatMainFragmentBinding;

/**
 * The deleted-messages screen: a WhatsApp tab and a Business tab of stored chats.
 */
public class ChatMainFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityChatMainFragmentBinding binding = ActivityChatMainFragmentBinding.inflate(inflater, container, false);
        // The child fragment manager ties the pages to this fragment, so they go away with it when
        // MainActivity replaces the section.
        binding.container.setAdapter(new SectionsPagerAdapter(getChildFragmentManager()));
        binding.tabs.setupWithViewPager(binding.container);
        return binding.getRoot();
    }

    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        SectionsPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page reaches RESUMED, and the other page stays
            // STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Called only when the pager holds no fragment for that position yet. Any position
            // other than 0 gives the Business page.
            return position == 0 ? new ChatFragment() : new BusinessChatFragment();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.whatsapp : R.string.business);
        }
    }
}
