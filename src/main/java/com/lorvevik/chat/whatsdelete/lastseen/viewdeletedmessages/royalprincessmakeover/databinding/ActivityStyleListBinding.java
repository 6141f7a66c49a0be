/*
 * Holds typed references to a Toolbar and an inner RelativeLayout from
 * R.layout.activity_style_list, whose root is also a RelativeLayout. inflate builds the tree and
 * bind finds both children by id. bind constructs the holder only when both exist and otherwise
 * throws with the missing id's name.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;

public final class ActivityStyleListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A RelativeLayout found under R.id.top, separate from rootView; ActivityStartBinding also has a
   * field named top, but there it is a TextView.
   */
  @NonNull
  public final RelativeLayout top;

  private ActivityStyleListBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout top) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStyleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStyleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens next and only when requested.
    View root = inflater.inflate(R.layout.activity_style_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStyleListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Both lookups succeeded; rootView is cast to RelativeLayout, which throws if the layout
      // root has another type.
      return new ActivityStyleListBinding((RelativeLayout) rootView, toolbar, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
