/*
 * Binds the activity_emoji_list layout, giving final references to its bottom LinearLayout, copy
 * and whatsapp buttons, result text view, toolbar and top container. inflate creates the view
 * hierarchy and passes it to bind, and bind can also wrap a hierarchy inflated elsewhere. A
 * binding is built only after all six children are found, so none of its fields is null.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;

public final class ActivityEmojiListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout bottomLay;
    @NonNull
    public final Button copy;
    @NonNull
    public final TextView result;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout top;
    @NonNull
    public final Button whatsapp;
    @NonNull
    private final RelativeLayout rootView;

    private ActivityEmojiListBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomLay, @NonNull Button copy, @NonNull TextView result, @NonNull Toolbar toolbar, @NonNull RelativeLayout top, @NonNull Button whatsapp) {
        this.rootView = rootView;
        this.bottomLay = bottomLay;
        this.copy = copy;
        this.result = result;
        this.toolbar = toolbar;
        this.top = top;
        this.whatsapp = whatsapp;
    }

    @NonNull
    public static ActivityEmojiListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityEmojiListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout parameters here; attaching happens in the next step
        // when requested, which needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_emoji_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityEmojiListBinding bind(@NonNull View view) {
        // Lookups run in declaration order with i updated before each, so the exception reports
        // the first absent ID; for example, a layout lacking only whatsapp fails with i equal to
        // R.id.whatsapp after the five earlier views are found.
        int i = R.id.bottom_lay;
        LinearLayout bottomLay = ViewBindings.findChildViewById(view, R.id.bottom_lay);
        if (bottomLay != null) {
            i = R.id.copy;
            Button copy = ViewBindings.findChildViewById(view, R.id.copy);
            if (copy != null) {
                i = R.id.result;
                TextView result = ViewBindings.findChildViewById(view, R.id.result);
                if (result != null) {
                    i = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                    if (toolbar != null) {
                        i = R.id.top;
                        RelativeLayout top = ViewBindings.findChildViewById(view, R.id.top);
                        if (top != null) {
                            i = R.id.whatsapp;
                            Button whatsapp = ViewBindings.findChildViewById(view, R.id.whatsapp);
                            if (whatsapp != null) {
                                // The root itself is cast to RelativeLayout and stored as
                                // rootView; a different root type gives ClassCastException.
                                return new ActivityEmojiListBinding((RelativeLayout) view, bottomLay, copy, result, toolbar, top, whatsapp);
                            }
                        }
                    }
                }
            }
        }
        // Only the first missing view is reported, even if several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
