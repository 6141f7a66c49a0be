/*
 * Holds typed references to the app bar, view pager, tab strip and root coordinator of the
 * activity_chat_main_fragment layout, so callers need no findViewById casts. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves each child by ID and fails
 * fast with a NullPointerException naming the first one it cannot find. The rootView and
 * mainContent fields point to the same CoordinatorLayout object.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;

public final class ActivityChatMainFragmentBinding implements ViewBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ViewPager container;
    @NonNull
    public final CoordinatorLayout mainContent;
    @NonNull
    public final TabLayout tabs;
    @NonNull
    private final CoordinatorLayout rootView;

    private ActivityChatMainFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar, @NonNull ViewPager container, @NonNull CoordinatorLayout mainContent, @NonNull TabLayout tabs) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.container = container;
        this.mainContent = mainContent;
        this.tabs = tabs;
    }

    @NonNull
    public static ActivityChatMainFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityChatMainFragmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root;
        // attaching is always left to the next step, so the parent must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_chat_main_fragment, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityChatMainFragmentBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so the exception below names the first
        // missing view; for example, if appbar is found but container is not, i is R.id.container
        // when the throw is reached.
        int i = R.id.appbar;
        AppBarLayout appbar = ViewBindings.findChildViewById(view, R.id.appbar);
        if (appbar != null) {
            i = R.id.container;
            ViewPager container = ViewBindings.findChildViewById(view, R.id.container);
            if (container != null) {
                // The root itself is cast here, so bind throws ClassCastException if given a view
                // that is not a CoordinatorLayout.
                CoordinatorLayout mainContent = (CoordinatorLayout) view;
                i = R.id.tabs;
                TabLayout tabs = ViewBindings.findChildViewById(view, R.id.tabs);
                if (tabs != null) {
                    return new ActivityChatMainFragmentBinding(mainContent, appbar, container, mainContent, tabs);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }
}
