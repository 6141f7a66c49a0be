/*
 * Holds typed references to the views of R.layout.activity_setting so callers can reach them
 * without repeated id lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required child by id, then either constructs the
 * holder or throws a NullPointerException naming the first id it could not find. The constructor
 * is private and only bind calls it, so every public field refers to a view that was actually
 * found. The root is kept as a LinearLayout and returned by getRoot.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * The view bind received, stored with its concrete LinearLayout type; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other public fields are final and assigned once by the constructor. The declared
   * type is enforced when bind assigns the lookup result, so a layout that gives R.id.back a view
   * that is not an ImageView fails there with a ClassCastException.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final CardView clearMessages;

  @NonNull
  public final LinearLayout layoutAudio;

  @NonNull
  public final LinearLayout layoutDocuments;

  @NonNull
  public final LinearLayout layoutGalleryDuplication;

  @NonNull
  public final LinearLayout layoutHideData;

  @NonNull
  public final LinearLayout layoutImages;

  @NonNull
  public final LinearLayout layoutNotification;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutVideos;

  @NonNull
  public final LinearLayout layoutVoiceNote;

  /**
   * The switch under R.id.notification. Its field name matches that id exactly, as every field
   * here does, so unlike the other switches it carries no switch prefix.
   */
  @NonNull
  public final SwitchCompat notification;

  @NonNull
  public final SwitchCompat switchAudioBackup;

  @NonNull
  public final SwitchCompat switchDocumentsBackup;

  @NonNull
  public final SwitchCompat switchGalleryDuplication;

  @NonNull
  public final SwitchCompat switchHideData;

  @NonNull
  public final SwitchCompat switchImagesBackup;

  /**
   * The BackUp casing matches R.id.switchStatusBackUp, which bind looks up by that exact name.
   */
  @NonNull
  public final SwitchCompat switchStatusBackUp;

  @NonNull
  public final SwitchCompat switchVideosBackup;

  @NonNull
  public final SwitchCompat switchVoiceNotesBackup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind after all lookups succeed. Many parameters share a
   * type: nine LinearLayouts after the root and nine SwitchCompats. Swapping two of them in the
   * call from bind would still compile and would silently bind the wrong views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull CardView clearMessages, @NonNull LinearLayout layoutAudio,
      @NonNull LinearLayout layoutDocuments, @NonNull LinearLayout layoutGalleryDuplication,
      @NonNull LinearLayout layoutHideData, @NonNull LinearLayout layoutImages,
      @NonNull LinearLayout layoutNotification, @NonNull LinearLayout layoutStatus,
      @NonNull LinearLayout layoutVideos, @NonNull LinearLayout layoutVoiceNote,
      @NonNull SwitchCompat notification, @NonNull SwitchCompat switchAudioBackup,
      @NonNull SwitchCompat switchDocumentsBackup, @NonNull SwitchCompat switchGalleryDuplication,
      @NonNull SwitchCompat switchHideData, @NonNull SwitchCompat switchImagesBackup,
      @NonNull SwitchCompat switchStatusBackUp, @NonNull SwitchCompat switchVideosBackup,
      @NonNull SwitchCompat switchVoiceNotesBackup, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.clearMessages = clearMessages;
    this.layoutAudio = layoutAudio;
    this.layoutDocuments = layoutDocuments;
    this.layoutGalleryDuplication = layoutGalleryDuplication;
    this.layoutHideData = layoutHideData;
    this.layoutImages = layoutImages;
    this.layoutNotification = layoutNotification;
    this.layoutStatus = layoutStatus;
    this.layoutVideos = layoutVideos;
    this.layoutVoiceNote = layoutVoiceNote;
    this.notification = notification;
    this.switchAudioBackup = switchAudioBackup;
    this.switchDocumentsBackup = switchDocumentsBackup;
    this.switchGalleryDuplication = switchGalleryDuplication;
    this.switchHideData = switchHideData;
    this.switchImagesBackup = switchImagesBackup;
    this.switchStatusBackUp = switchStatusBackUp;
    this.switchVideosBackup = switchVideosBackup;
    this.switchVoiceNotesBackup = switchVoiceNotesBackup;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent and
    // the caller must add it to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater so the layout's own layout params are resolved against
    // it, but attachment is left false here and done below instead. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws for a missing id the root is already a child of
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a LinearLayout as rootView, since the final constructor call casts it. Lookups run in
   * the fixed order below and stop at the first miss: with both R.id.back and R.id.toolbar absent,
   * only back is named in the message.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      // findChildViewById searches below rootView and returns null when nothing matches; the
      // result is cast to the variable's type on assignment.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.clearMessages;
      CardView clearMessages = ViewBindings.findChildViewById(rootView, id);
      if (clearMessages == null) {
        break missingId;
      }

      id = R.id.layoutAudio;
      LinearLayout layoutAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAudio == null) {
        break missingId;
      }

      id = R.id.layoutDocuments;
      LinearLayout layoutDocuments = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocuments == null) {
        break missingId;
      }

      id = R.id.layoutGalleryDuplication;
      LinearLayout layoutGalleryDuplication = ViewBindings.findChildViewById(rootView, id);
      if (layoutGalleryDuplication == null) {
        break missingId;
      }

      id = R.id.layoutHideData;
      LinearLayout layoutHideData = ViewBindings.findChildViewById(rootView, id);
      if (layoutHideData == null) {
        break missingId;
      }

      id = R.id.layoutImages;
      LinearLayout layoutImages = ViewBindings.findChildViewById(rootView, id);
      if (layoutImages == null) {
        break missingId;
      }

      id = R.id.layoutNotification;
      LinearLayout layoutNotification = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotification == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layoutVideos;
      LinearLayout layoutVideos = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideos == null) {
        break missingId;
      }

      id = R.id.layoutVoiceNote;
      LinearLayout layoutVoiceNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutVoiceNote == null) {
        break missingId;
      }

      id = R.id.notification;
      SwitchCompat notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.switchAudioBackup;
      SwitchCompat switchAudioBackup = ViewBindings.findChildViewById(rootView, id);
      if (switchAudioBackup == null) {
        break missingId;
      }

      id = R.id.switchDocumentsBackup;
      SwitchCompat switchDocumentsBackup = ViewBindings.findChildViewById(rootView, id);
      if (switchDocumentsBackup == null) {
        break missingId;
      }

      id = R.id.switchGalleryDuplication;
      SwitchCompat switchGalleryDuplication = ViewBindings.findChildViewById(rootView, id);
      if (switchGalleryDuplication == null) {
        break missingId;
      }

      id = R.id.switchHideData;
      SwitchCompat switchHideData = ViewBindings.findChildViewById(rootView, id);
      if (switchHideData == null) {
        break missingId;
      }

      id = R.id.switchImagesBackup;
      SwitchCompat switchImagesBackup = ViewBindings.findChildViewById(rootView, id);
      if (switchImagesBackup == null) {
        break missingId;
      }

      id = R.id.switchStatusBackUp;
      SwitchCompat switchStatusBackUp = ViewBindings.findChildViewById(rootView, id);
      if (switchStatusBackUp == null) {
        break missingId;
      }

      id = R.id.switchVideosBackup;
      SwitchCompat switchVideosBackup = ViewBindings.findChildViewById(rootView, id);
      if (switchVideosBackup == null) {
        break missingId;
      }

      id = R.id.switchVoiceNotesBackup;
      SwitchCompat switchVoiceNotesBackup = ViewBindings.findChildViewById(rootView, id);
      if (switchVoiceNotesBackup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all 21 lookups returned non-null; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, back, clearMessages, layoutAudio,
          layoutDocuments, layoutGalleryDuplication, layoutHideData, layoutImages,
          layoutNotification, layoutStatus, layoutVideos, layoutVoiceNote, notification,
          switchAudioBackup, switchDocumentsBackup, switchGalleryDuplication, switchHideData,
          switchImagesBackup, switchStatusBackUp, switchVideosBackup, switchVoiceNotesBackup,
          toolbar);
    }
    // Reached only through a break, so id still holds the lookup that failed; getResourceName
    // turns that number into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that lacks any required id at bind time rather than at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
