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

/**
 * Binds the seven views of activity_emoji under a RelativeLayout root. Each field is required, so
 * bind either fills all of them or throws.
 */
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

    private ActivityEmojiBinding(@NonNull RelativeLayout relativeLayout, @NonNull Button button, @NonNull EditText editText, @NonNull EditText editText2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull Toolbar toolbar, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.convert = button;
        this.edEmoji = editText;
        this.edText = editText2;
        this.text = imageView;
        this.text2 = imageView2;
        this.toolbar = toolbar;
        this.top = relativeLayout2;
    }

    @NonNull
    public static ActivityEmojiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityEmojiBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach set to false so that viewGroup's layout params still apply.
        // viewGroup must be non-null whenever attachToParent is true, because addView is called on
        // it.
        View inflate = layoutInflater.inflate(R.layout.activity_emoji, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityEmojiBinding bind(@NonNull View view) {
        // Each ID is stored in i before its lookup, so if text2 is missing the message names text2
        // and not an earlier view.
        int i = R.id.convert;
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.convert);
        if (button != null) {
            i = R.id.ed_emoji;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.ed_emoji);
            if (editText != null) {
                i = R.id.ed_text;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.ed_text);
                if (editText2 != null) {
                    i = R.id.text;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.text);
                    if (imageView != null) {
                        i = R.id.text2;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.text2);
                        if (imageView2 != null) {
                            i = R.id.toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                            if (toolbar != null) {
                                i = R.id.top;
                                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.top);
                                if (relativeLayout != null) {
                                    // This cast assumes the layout root is a RelativeLayout. Any
                                    // other root type fails with ClassCastException.
                                    return new ActivityEmojiBinding((RelativeLayout) view, button, editText, editText2, imageView, imageView2, toolbar, relativeLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // A NullPointerException is thrown instead of returning null, so callers never receive a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
