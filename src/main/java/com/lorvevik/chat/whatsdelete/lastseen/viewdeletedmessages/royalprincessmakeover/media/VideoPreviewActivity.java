/*
 * Plays the video at the path passed in the intent and wires a speed-dial menu whose actions share
 * or delete that same file. The path is read once in onCreate and kept in a field, so both actions
 * act on the file being played. Each action is deferred into the callback given to
 * InterstitialHelperNew.showAd.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.media;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.leinardi.android.speeddial.SpeedDialView;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.Common;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.ads.InterstitialHelperNew;

import java.io.File;

/**
 * Plays one backed-up video (extra Common.PATH). Its speed-dial offers repost and delete, both
 * after the interstitial ad closes.
 */
public class VideoPreviewActivity extends AppCompatActivity {

    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);

        path = getIntent().getStringExtra(Common.PATH);
        VideoView videoView = findViewById(R.id.videoView);
        // The controller is anchored to the VideoView so its play and seek controls appear over
        // the video.
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoPath(path);
        videoView.requestFocus();
        videoView.start();

        SpeedDialView speedDialView = findViewById(R.id.speedDial);
        speedDialView.setOnActionSelectedListener(actionItem -> {
            int id = actionItem.getId();
            if (id == R.id.re_post) {
                InterstitialHelperNew.showAd(this, () -> shareVideoFile(path));
                return true;
            } else if (id == R.id.delete) {
                InterstitialHelperNew.showAd(this, () -> deleteDialog(new File(path)));
                return true;
            }
            return false;
        });
        // The action items come from menu_context. Only re_post and delete are handled, and any
        // other id returns false.
        speedDialView.inflate(R.menu.menu_context);
    }

    /**
     * Only the yes button deletes. It then finishes the activity, since the file it was playing is
     * gone; no only dismisses the dialog.
     */
    private void deleteDialog(File file) {
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle(R.string.delete_entry)
                .setMessage(R.string.delete_info)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    file.delete();
                    finish();
                })
                .setNegativeButton(android.R.string.no, null)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    private void shareVideoFile(String path) {
        // If the file no longer exists, nothing happens and no chooser appears.
        if (new File(path).exists()) {
            // A file is handed on as a file:// URI, which needs the VM policy relaxed.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("video/*");
            share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            startActivity(Intent.createChooser(share, "Share Video"));
        }
    }
}
