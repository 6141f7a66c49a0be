/*
 * Shows one image file full-screen from a path passed in the launch intent, with a speed-dial menu
 * to share or delete it. start() puts the path and list position into the intent and stores the
 * caller's adapter in a static DeleteInterface field. After a delete, deleteFile calls that field
 * with the position so the list can drop the entry. Share, delete and the back press each defer
 * their work into an OnAdCloseListener given to InterstitialHelperNew.showAd. Because the callback
 * field is static, every instance shares it and the most recent start() decides which adapter is
 * told.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.media;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.Common;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.adapters.Adapter;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.ads.InterstitialHelperNew;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.ads.OnAdCloseListener;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.interfaces.DeleteInterface;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;

import java.io.File;

public class ImagePreviewActivity extends AppCompatActivity {

    private String path;
    /**
     * Set by start() or setDeleteInterface; being static, the value set last is the one deleteFile
     * uses.
     */
    static DeleteInterface deleteInterface;

    /**
     * The callback is stored before the activity is launched, so it is already in place by the
     * time a delete can run.
     */
    public static void start(Context context, File path, int pos, Adapter mediaAdapter) {
        Intent starter = new Intent(context, ImagePreviewActivity.class);
        starter.putExtra(Common.PATH, path.getPath());
        // The key "Position" must match the one read in deleteFile, where a missing value becomes
        // -1.
        starter.putExtra("Position", pos);
        setDeleteInterface(mediaAdapter);
        context.startActivity(starter);
    }

    public static void setDeleteInterface(DeleteInterface deleteInter) {
        deleteInterface = deleteInter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        SpeedDialView speedDialView = findViewById(R.id.speedDial);
        speedDialView.setOnActionSelectedListener(new SpeedDialView.OnActionSelectedListener() {
            @Override
            public boolean onActionSelected(SpeedDialActionItem actionItem) {
                // The path is read when an action is chosen, not when the listener is built,
                // because the field is only assigned further down in onCreate.
                File file = new File(path);
                int id = actionItem.getId();
                if (id == R.id.re_post) {
                    InterstitialHelperNew.showAd(ImagePreviewActivity.this, new OnAdCloseListener() {
                        @Override
                        public void onAdClosed() {
                            shareImageFile(path);
                        }
                    });
                    return true;
                } else if (id == R.id.delete) {
                    InterstitialHelperNew.showAd(ImagePreviewActivity.this, new OnAdCloseListener() {
                        @Override
                        public void onAdClosed() {
                            deleteDialog(file);
                        }
                    });
                    return true;
                } else {
                    // Any other action id is left unhandled.
                    return false;
                }
            }
        });
        // The menu must contain the ids re_post and delete for the two branches above to match.
        speedDialView.inflate(R.menu.menu_context);

        // The intent is read here because getIntent() only has a value once the activity is
        // running.
        path = getIntent().getStringExtra(Common.PATH);
        ImageView imageView = findViewById(R.id.imageView_thumbnail);
        // Glide loads the file path asynchronously, and with(this) ties the request to this
        // activity's lifecycle.
        Glide.with(this).load(path).into(imageView);
    }

    /**
     * The file is removed only from the positive button, and the negative button just dismisses
     * the dialog.
     */
    private void deleteDialog(File file) {
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle("Delete entry")
                .setMessage("Are you sure you want to delete this entry?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // continue with delete
                        deleteFile(file);
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // do nothing
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    /**
     * The result of delete() is not checked, so the preview closes and the list is notified even
     * when nothing was removed.
     */
    private void deleteFile(File fdelete) {
        fdelete.delete();
        // finish() only schedules the close, so getIntent() below still returns the launch intent.
        finish();
        // let the list that opened this preview drop the deleted entry
        if (deleteInterface != null) {
            deleteInterface.onDelete(getIntent().getIntExtra("Position", -1));
        }
    }


    //MARK: - ====================================================================
    //MARK: - REPOST BUTTON ACTION
    //MARK: - ====================================================================
    public void shareImageFile(String path) {
        File file = new File(path);

        // When the file does not exist, nothing happens and no chooser appears.
        if (file.exists()) {
            // A file is handed on as a file:// URI, which needs the VM policy relaxed.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            Uri uri = Uri.fromFile(file);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // The chooser lets the user pick the target app for the ACTION_SEND intent.
            startActivity(Intent.createChooser(shareIntent, "Share Image"));
        }
    }

    /**
     * super.onBackPressed() is not called, so the activity only closes when the ad-closed callback
     * runs finish().
     */
    @Override
    public void onBackPressed() {
        InterstitialHelperNew.showAd(ImagePreviewActivity.this, new OnAdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

    }
}
