/*
 * Gives typed access to the seven named children of the activity_emoji layout: a convert button,
 * two text fields, two image views, a toolbar and a top container. Every instance is created by
 * bind, called either directly on an existing view or through one of the inflate overloads. bind
 * resolves the children one by one and throws a NullPointerException naming the first ID it cannot
 * find. The fields are final and set once by the private constructor, so a binding never changes
 * which views it refers to.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;

public final class ActivityEmojiBinding implements ViewBinding {
    @NonNull
    public final Button convert;
    @NonNull
    public final EditText edEmoji;
    @NonNull
    public final EditText edText;
    @NonNull
    public final ImageView text;
    @NonNull
    public final ImageView text2;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout top;
    @NonNull
    private final RelativeLayout rootView;

    private ActivityEmojiBinding(@NonNull RelativeLayout rootView, @NonNull Button convert, @NonNull EditText edEmoji, @NonNull EditText edText, @NonNull ImageView text, @NonNull ImageView text2, @NonNull Toolbar toolbar, @NonNull RelativeLayout top) {
        this.rootView = rootView;
        this.convert = convert;
        this.edEmoji = edEmoji;
        this.edText = edText;
        this.text = text;
        this.text2 = text2;
        this.toolbar = toolbar;
        this.top = top;
    }

    @NonNull
    public static ActivityEmojiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityEmojiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the view is added by hand afterwards,
        // so a true flag needs a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_emoji, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityEmojiBinding bind(@NonNull View view) {
        // i tracks the ID being looked up so the failure message is accurate; if convert, edEmoji
        // and edText exist but text does not, the chain stops there with i set to R.id.text, and
        // text2, toolbar and top are never searched.
        int i = R.id.convert;
        Button convert = ViewBindings.findChildViewById(view, R.id.convert);
        if (convert != null) {
            i = R.id.ed_emoji;
            EditText edEmoji = ViewBindings.findChildViewById(view, R.id.ed_emoji);
            if (edEmoji != null) {
                i = R.id.ed_text;
                EditText edText = ViewBindings.findChildViewById(view, R.id.ed_text);
                if (edText != null) {
                    i = R.id.text;
                    ImageView text = ViewBindings.findChildViewById(view, R.id.text);
                    if (text != null) {
                        i = R.id.text2;
                        ImageView text2 = ViewBindings.findChildViewById(view, R.id.text2);
                        if (text2 != null) {
                            i = R.id.toolbar;
                            Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                i = R.id.top;
                                RelativeLayout top = ViewBindings.findChildViewById(view, R.id.top);
                                if (top != null) {
                                    // The root is cast to RelativeLayout; any other root type
                                    // throws ClassCastException here.
                                    return new ActivityEmojiBinding((RelativeLayout) view, convert, edEmoji, edText, text, text2, toolbar, top);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, since every success path has already
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
