/*
 * Provides typed references to the nine children of the activity_kit layout: an AdmobBanner, three
 * CardView tiles each paired with an ImageView icon, a toolbar and a top container, all under a
 * RelativeLayout root. Construction runs from inflate to bind to the private constructor. bind
 * checks children in field order and builds the binding only when every lookup succeeds. On the
 * first missing ID it throws a NullPointerException carrying that ID's resource name, so a
 * mismatch between the layout and this binding shows up at bind time.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.ads.AdmobBanner;

public final class ActivityKitBinding implements ViewBinding {
    @NonNull
    public final AdmobBanner adView;
    @NonNull
    public final CardView directChat;
    @NonNull
    public final ImageView directIcon;
    @NonNull
    public final CardView emoji;
    @NonNull
    public final ImageView emojiIcon;
    @NonNull
    public final CardView stylish;
    @NonNull
    public final ImageView stylishIcon;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout top;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private, so the only way to get an instance is through bind, which has already null-checked
     * every argument.
     */
    private ActivityKitBinding(@NonNull RelativeLayout rootView, @NonNull AdmobBanner adView, @NonNull CardView directChat, @NonNull ImageView directIcon, @NonNull CardView emoji, @NonNull ImageView emojiIcon, @NonNull CardView stylish, @NonNull ImageView stylishIcon, @NonNull Toolbar toolbar, @NonNull RelativeLayout top) {
        this.rootView = rootView;
        this.adView = adView;
        this.directChat = directChat;
        this.directIcon = directIcon;
        this.emoji = emoji;
        this.emojiIcon = emojiIcon;
        this.stylish = stylish;
        this.stylishIcon = stylishIcon;
        this.toolbar = toolbar;
        this.top = top;
    }

    @NonNull
    public static ActivityKitBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityKitBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent while keeping attach false lets the inflater build LayoutParams
        // matching that parent without adding the view; addView below does the attaching, so
        // viewGroup must be non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_kit, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityKitBinding bind(@NonNull View view) {
        // i is reassigned before each lookup to the ID about to be searched. Tracing a layout
        // where directIcon is absent: adView and directChat are found, i becomes R.id.direct_icon,
        // that lookup returns null, and control falls straight through to the throw.
        int i = R.id.adView;
        AdmobBanner adView = ViewBindings.findChildViewById(view, R.id.adView);
        if (adView != null) {
            i = R.id.direct_chat;
            CardView directChat = ViewBindings.findChildViewById(view, R.id.direct_chat);
            if (directChat != null) {
                i = R.id.direct_icon;
                ImageView directIcon = ViewBindings.findChildViewById(view, R.id.direct_icon);
                if (directIcon != null) {
                    i = R.id.emoji;
                    CardView emoji = ViewBindings.findChildViewById(view, R.id.emoji);
                    if (emoji != null) {
                        i = R.id.emoji_icon;
                        ImageView emojiIcon = ViewBindings.findChildViewById(view, R.id.emoji_icon);
                        if (emojiIcon != null) {
                            i = R.id.stylish;
                            CardView stylish = ViewBindings.findChildViewById(view, R.id.stylish);
                            if (stylish != null) {
                                i = R.id.stylish_icon;
                                ImageView stylishIcon = ViewBindings.findChildViewById(view, R.id.stylish_icon);
                                if (stylishIcon != null) {
                                    i = R.id.toolbar;
                                    Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                                    if (toolbar != null) {
                                        i = R.id.top;
                                        RelativeLayout top = ViewBindings.findChildViewById(view, R.id.top);
                                        if (top != null) {
                                            // The root view becomes rootView after a cast to
                                            // RelativeLayout, which throws ClassCastException for
                                            // any other root type.
                                            return new ActivityKitBinding((RelativeLayout) view, adView, directChat, directIcon, emoji, emojiIcon, stylish, stylishIcon, toolbar, top);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built with getResourceName, so it shows the full resource name rather
        // than the raw integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
