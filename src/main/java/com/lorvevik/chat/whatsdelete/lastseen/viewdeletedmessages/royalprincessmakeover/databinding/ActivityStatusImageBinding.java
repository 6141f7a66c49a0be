/*
 * Holds typed references to the two required views of R.layout.activity_status_image, a thumbnail
 * ImageView and a SpeedDialView, under a RelativeLayout root. inflate builds the layout and passes
 * its root to bind. bind finds both views by id and constructs the holder only if neither is
 * missing.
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

public final class ActivityStatusImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewThumbnail;

  /**
   * The SpeedDialView from the speeddial library imported above. Like imageViewThumbnail, which
   * comes from R.id.imageView_thumbnail, its name follows its id.
   */
  @NonNull
  public final SpeedDialView speedDial;

  private ActivityStatusImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewThumbnail, @NonNull SpeedDialView speedDial) {
    this.rootView = rootView;
    this.imageViewThumbnail = imageViewThumbnail;
    this.speedDial = speedDial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; it happens in the next step only if attachToParent
    // is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_status_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageView_thumbnail;
      ImageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      id = R.id.speedDial;
      SpeedDialView speedDial = ViewBindings.findChildViewById(rootView, id);
      if (speedDial == null) {
        break missingId;
      }

      return new ActivityStatusImageBinding((RelativeLayout) rootView, imageViewThumbnail,
          speedDial);
    }
    // id is whichever of the two lookups failed, so the message names imageView_thumbnail if both
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
