/*
 * Mirrors a set of boolean preferences stored through SharedPref onto switches, and writes them
 * back when they change. onCreate binds each switch and its row, attaches the listeners, then
 * calls iniateSettings to load the saved values. Because the listeners are attached first, each
 * load that flips a switch fires onCheckedChanged, which stores the value it just read. A switch
 * can change by a direct tap, handled in onCheckedChanged, or by a tap on its row, handled in
 * onClick. Two of the rows ask for confirmation in a dialog first. A separate dialog clears stored
 * messages through the Repository singleton.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.Repository;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

public class SettingActivity extends LocaleAwareCompatActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    SharedPref sharedPref;
    /**
     * Each switch pairs with the row of the same topic on the next line and with one SharedPref
     * key.
     */
    SwitchCompat switchGalleryDuplication, switchHideData, switchImagesBackup, switchVideosBackup, switchAudioBackup, switchDocumentsBackup, switchStatusBackUp, switchVoiceNotesBackup;
    LinearLayout layoutGalleryDuplication, layoutHideData, layoutImages, layoutVideos, layoutAudio, layoutDocuments, layoutStatus, layoutVoiceNote;

    ImageView backArrow;
    CardView clearMessages;
    private SwitchCompat notification;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        sharedPref = new SharedPref(this);
        // Repository gets its context here, before the clear-messages dialog can call execute and
        // clearAll on it.
        Repository.INSTANCE.init(this);
        // get all the views

        switchGalleryDuplication = findViewById(R.id.switchGalleryDuplication);
        switchHideData = findViewById(R.id.switchHideData);
        switchImagesBackup = findViewById(R.id.switchImagesBackup);
        switchVideosBackup = findViewById(R.id.switchVideosBackup);
        switchAudioBackup = findViewById(R.id.switchAudioBackup);
        switchDocumentsBackup = findViewById(R.id.switchDocumentsBackup);
        switchStatusBackUp = findViewById(R.id.switchStatusBackUp);
        switchVoiceNotesBackup = findViewById(R.id.switchVoiceNotesBackup);

        layoutGalleryDuplication = findViewById(R.id.layoutGalleryDuplication);
        layoutHideData = findViewById(R.id.layoutHideData);
        layoutImages = findViewById(R.id.layoutImages);
        layoutVideos = findViewById(R.id.layoutVideos);
        layoutAudio = findViewById(R.id.layoutAudio);
        layoutDocuments = findViewById(R.id.layoutDocuments);
        layoutStatus = findViewById(R.id.layoutStatus);
        layoutVoiceNote = findViewById(R.id.layoutVoiceNote);
        switchGalleryDuplication.setOnCheckedChangeListener(this);
        switchHideData.setOnCheckedChangeListener(this);
        switchImagesBackup.setOnCheckedChangeListener(this);
        switchVideosBackup.setOnCheckedChangeListener(this);
        switchAudioBackup.setOnCheckedChangeListener(this);
        switchDocumentsBackup.setOnCheckedChangeListener(this);
        switchStatusBackUp.setOnCheckedChangeListener(this);
        switchVoiceNotesBackup.setOnCheckedChangeListener(this);

        layoutGalleryDuplication.setOnClickListener(this);
        layoutHideData.setOnClickListener(this);
        layoutImages.setOnClickListener(this);
        layoutVideos.setOnClickListener(this);
        layoutAudio.setOnClickListener(this);
        layoutDocuments.setOnClickListener(this);
        layoutStatus.setOnClickListener(this);
        layoutVoiceNote.setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.clearMessages).setOnClickListener(this);


        notification = findViewById(R.id.notification);
        // The saved value is applied before the listener is attached, so loading it does not write
        // it back.
        notification.setChecked(sharedPref.getNotification());
        notification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Stores each change as soon as it happens. This switch never reaches the shared
                // onCheckedChanged handler.
                sharedPref.setNotification(isChecked);
            }
        });


        iniateSettings();
    }

    /**
     * Gallery duplication and hide-data default to off. The six backup types default to on when no
     * value is stored.
     */
    private void iniateSettings() {
        switchGalleryDuplication.setChecked(sharedPref.getBolean(SharedPref.GALLERYDUPLICATION, false));
        switchHideData.setChecked(sharedPref.getBolean(SharedPref.HIDEDATA, false));
        switchImagesBackup.setChecked(sharedPref.getBolean(SharedPref.ISIMAGEBACKUPALLOWED, true));
        switchVideosBackup.setChecked(sharedPref.getBolean(SharedPref.ISVIDEOBACKUPALLOWED, true));
        switchAudioBackup.setChecked(sharedPref.getBolean(SharedPref.ISAUDIOBACKUPALLOWED, true));
        switchDocumentsBackup.setChecked(sharedPref.getBolean(SharedPref.ISDOCBACKUPALLOWED, true));
        switchStatusBackUp.setChecked(sharedPref.getBolean(SharedPref.ISSTAUSBACKUPALLOWED, true));
        switchVoiceNotesBackup.setChecked(sharedPref.getBolean(SharedPref.ISVOICEBACKUPALLOWED, true));

    }


    /**
     * One handler serves all eight switches, keyed by view id, and stores the new state under that
     * switch's key. It fires on user taps and on any setChecked call that actually changes the
     * state, including calls from iniateSettings and onClick. An id not listed falls to default,
     * and nothing is stored.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isCheck) {
        switch (buttonView.getId()) {
            case R.id.switchGalleryDuplication:
                sharedPref.putBoolean(SharedPref.GALLERYDUPLICATION, isCheck);
                break;

            case R.id.switchHideData:
                sharedPref.putBoolean(SharedPref.HIDEDATA, isCheck);
                break;

            case R.id.switchImagesBackup:
                sharedPref.putBoolean(SharedPref.ISIMAGEBACKUPALLOWED, isCheck);
                break;

            case R.id.switchVideosBackup:
                sharedPref.putBoolean(SharedPref.ISVIDEOBACKUPALLOWED, isCheck);
                break;

            case R.id.switchAudioBackup:
                sharedPref.putBoolean(SharedPref.ISAUDIOBACKUPALLOWED, isCheck);
                break;

            case R.id.switchDocumentsBackup:
                sharedPref.putBoolean(SharedPref.ISDOCBACKUPALLOWED, isCheck);
                break;

            case R.id.switchStatusBackUp:
                sharedPref.putBoolean(SharedPref.ISSTAUSBACKUPALLOWED, isCheck);
                break;

            case R.id.switchVoiceNotesBackup:
                sharedPref.putBoolean(SharedPref.ISVOICEBACKUPALLOWED, isCheck);
                break;


            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.layoutGalleryDuplication:

                // The negative button, labelled ok, toggles the switch and stores the result; the
                // positive button, labelled cancel, only closes the dialog. The toggle already
                // writes the key through onCheckedChanged, so the explicit putBoolean stores the
                // same new value again.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                alertDialog.setTitle(getResources().getString(R.string.turning_off));
                alertDialog.setMessage(getResources().getString(R.string.gallery_info));
                alertDialog.setNegativeButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switchGalleryDuplication.setChecked(!switchGalleryDuplication.isChecked());
                        sharedPref.putBoolean(SharedPref.GALLERYDUPLICATION, switchGalleryDuplication.isChecked());
                        dialogInterface.dismiss();
                    }
                });

                alertDialog.setPositiveButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

                alertDialog.show();
                break;

            case R.id.layoutHideData:
                // Same confirm-then-toggle pattern as the gallery row, for the hide-data switch,
                // with its own title and message.
                AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(this);
                alertDialog2.setTitle(getString(R.string.gallery_dup));
                alertDialog2.setMessage(getResources().getString(R.string.gallery_hide));
                alertDialog2.setNegativeButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        switchHideData.setChecked(!switchHideData.isChecked());
                        sharedPref.putBoolean(SharedPref.HIDEDATA, switchHideData.isChecked());
                        dialogInterface.dismiss();
                    }
                });

                alertDialog2.setPositiveButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
                alertDialog2.show();
                break;

            case R.id.layoutImages:
                // Toggles first, then stores the switch's new state. That repeats the value
                // onCheckedChanged has just written.
                switchImagesBackup.setChecked(!switchImagesBackup.isChecked());
                sharedPref.putBoolean(SharedPref.ISIMAGEBACKUPALLOWED, switchImagesBackup.isChecked());
                break;

            case R.id.layoutVideos:
                // Stores the current state first, then toggles. The toggle fires onCheckedChanged,
                // which overwrites the key with the new state. Example: with video on, putBoolean
                // stores true, setChecked(false) follows, and the listener stores false, so the
                // stored value ends up matching the switch. The audio, documents, status and
                // voice-note rows below follow the same order.
                sharedPref.putBoolean(SharedPref.ISVIDEOBACKUPALLOWED, switchVideosBackup.isChecked());
                switchVideosBackup.setChecked(!switchVideosBackup.isChecked());
                break;

            case R.id.layoutAudio:
                // Logs the audio state as it was before this tap toggles it.
                Log.i("TAG", "audio : " + switchAudioBackup.isChecked());
                sharedPref.putBoolean(SharedPref.ISAUDIOBACKUPALLOWED, switchAudioBackup.isChecked());
                switchAudioBackup.setChecked(!switchAudioBackup.isChecked());
                break;

            case R.id.layoutDocuments:
                sharedPref.putBoolean(SharedPref.ISDOCBACKUPALLOWED, switchDocumentsBackup.isChecked());
                switchDocumentsBackup.setChecked(!switchDocumentsBackup.isChecked());
                break;

            case R.id.layoutStatus:
                sharedPref.putBoolean(SharedPref.ISSTAUSBACKUPALLOWED, switchStatusBackUp.isChecked());
                switchStatusBackUp.setChecked(!switchStatusBackUp.isChecked());
                break;

            case R.id.layoutVoiceNote:
                sharedPref.putBoolean(SharedPref.ISVOICEBACKUPALLOWED, switchVoiceNotesBackup.isChecked());
                switchVoiceNotesBackup.setChecked(!switchVoiceNotesBackup.isChecked());
                break;

            case R.id.back:
                finish();
                break;

            case R.id.clearMessages:
                // Yes sits on the negative button and No on the positive one. Choosing Yes hands
                // clearAll to Repository.execute instead of calling it directly, then closes the
                // dialog right away without waiting for the task to finish.
                AlertDialog.Builder alertDialog3 = new AlertDialog.Builder(this);
                alertDialog3.setMessage(getString(R.string.delete_confirmation));
                alertDialog3.setTitle(getString(R.string.clear));
                alertDialog3.setNegativeButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // if delete tap in dialog
                        Repository.INSTANCE.execute(() -> Repository.INSTANCE.clearAll());
                        dialogInterface.dismiss();
                    }
                });

                // Choosing No only closes the dialog, and no data is touched.
                alertDialog3.setPositiveButton(getString(R.string.no), (dialogInterface, i) -> {
                    // if cancel is tap in the dialog
                    dialogInterface.dismiss();
                });

                alertDialog3.show();
                break;

        }
    }
}
