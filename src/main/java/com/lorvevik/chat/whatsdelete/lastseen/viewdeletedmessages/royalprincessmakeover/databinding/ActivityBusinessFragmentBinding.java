/*
 * Binds the activity_business_fragment layout to typed fields. inflate builds the layout and hands
 * its root to bind. bind looks up six required child views by id and returns a binding holding
 * them, or throws NullPointerException naming the first id it cannot find. Every public field is
 * therefore non-null on any binding that is returned.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.ads.NativeAdSmall;

public final class ActivityBusinessFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonPermission;

  @NonNull
  public final Button delete;

  @NonNull
  public final NativeAdSmall nativeAd;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textViewHistory;

  @NonNull
  public final CardView viewDelete;

  private ActivityBusinessFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonPermission, @NonNull Button delete,
      @NonNull NativeAdSmall nativeAd, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textViewHistory, @NonNull CardView viewDelete) {
    this.rootView = rootView;
    this.buttonPermission = buttonPermission;
    this.delete = delete;
    this.nativeAd = nativeAd;
    this.recyclerView = recyclerView;
    this.textViewHistory = textViewHistory;
    this.viewDelete = viewDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand, so the
    // returned root is the layout's own root, not the parent. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_business_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id pointing at the missing view.
    // For example, if native_ad is absent, the two earlier lookups succeed and the message names
    // native_ad.
    missingId: {
      id = R.id.buttonPermission;
      AppCompatButton buttonPermission = ViewBindings.findChildViewById(rootView, id);
      if (buttonPermission == null) {
        break missingId;
      }

      id = R.id.delete;
      Button delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.native_ad;
      NativeAdSmall nativeAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewHistory;
      AppCompatTextView textViewHistory = ViewBindings.findChildViewById(rootView, id);
      if (textViewHistory == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      CardView viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ActivityBusinessFragmentBinding((RelativeLayout) rootView, buttonPermission,
          delete, nativeAd, recyclerView, textViewHistory, viewDelete);
    }
    // getResourceName gives the full package:type/entry name of the id, which is used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
