/*
 * Holds typed references to the four required views of R.layout.activity_start under a
 * RelativeLayout root. inflate builds that layout and hands its root to bind. bind finds each
 * child by id, in order, and constructs the holder only if all are present; otherwise it throws
 * with the missing id's name.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TemplateView from the Google native ad templates library. Its field name is the camel-case
   * form of R.id.my_template, as nativeBottom is of R.id.native_bottom.
   */
  @NonNull
  public final TemplateView myTemplate;

  @NonNull
  public final CardView nativeBottom;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView top;

  private ActivityStartBinding(@NonNull RelativeLayout rootView,
      @NonNull TemplateView myTemplate, @NonNull CardView nativeBottom, @NonNull Button next,
      @NonNull TextView top) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
    this.nativeBottom = nativeBottom;
    this.next = next;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the next step attaches the root when asked, and
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so a layout missing several of these ids reports my_template before the
      // others.
      id = R.id.my_template;
      TemplateView myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.native_bottom;
      CardView nativeBottom = ViewBindings.findChildViewById(rootView, id);
      if (nativeBottom == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.top;
      TextView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView must be a RelativeLayout or this
      // cast throws.
      return new ActivityStartBinding((RelativeLayout) rootView, myTemplate, nativeBottom, next,
          top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
