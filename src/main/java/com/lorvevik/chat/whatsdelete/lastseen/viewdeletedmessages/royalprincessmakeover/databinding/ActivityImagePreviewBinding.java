/*
 * Binds the two-child activity_image_preview layout, an ImageView thumbnail and a SpeedDialView,
 * under a RelativeLayout root. Callers inflate through either overload or call bind on an existing
 * tree. bind throws a NullPointerException naming the first missing child, so both fields are
 * non-null on any returned binding.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.leinardi.android.speeddial.SpeedDialView;

public final class ActivityImagePreviewBinding implements ViewBinding {
    @NonNull
    public final ImageView imageViewThumbnail;
    @NonNull
    public final SpeedDialView speedDial;
    @NonNull
    private final RelativeLayout rootView;

    private ActivityImagePreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageViewThumbnail, @NonNull SpeedDialView speedDial) {
        this.rootView = rootView;
        this.imageViewThumbnail = imageViewThumbnail;
        this.speedDial = speedDial;
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is done by addView rather than by the inflater, so attachToParent set to true
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.activity_image_preview, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ActivityImagePreviewBinding bind(@NonNull View view) {
        // If the thumbnail is missing, i stays R.id.imageView_thumbnail and the speed dial is not
        // looked up; if only the speed dial is missing, i is R.id.speedDial when the throw is
        // reached.
        int i = R.id.imageView_thumbnail;
        ImageView imageViewThumbnail = ViewBindings.findChildViewById(view, R.id.imageView_thumbnail);
        if (imageViewThumbnail != null) {
            i = R.id.speedDial;
            SpeedDialView speedDial = ViewBindings.findChildViewById(view, R.id.speedDial);
            if (speedDial != null) {
                // Casting the root means a view that is not a RelativeLayout causes
                // ClassCastException.
                return new ActivityImagePreviewBinding((RelativeLayout) view, imageViewThumbnail, speedDial);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
