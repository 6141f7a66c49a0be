/*
 * Shows one status image full screen from a path or content URI passed as an intent extra, with a
 * speed-dial menu to save, re-post or delete it. Saving copies through the content resolver when
 * Common.isRorAbove holds, and through Common.copyImage otherwise. Either route lands in the
 * backup folder and is followed by a media scan. Re-post and delete, and also leaving with Back,
 * wait for an interstitial ad to close first. start stores the calling adapter in a static field,
 * so a successful delete can report the item's position back to it.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.status;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;

import com.bumptech.glide.Glide;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.Common;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.adapters.Adapter;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.ads.InterstitialHelperNew;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.ads.OnAdCloseListener;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.interfaces.DeleteInterface;
import com.leinardi.android.speeddial.SpeedDialActionItem;
import com.leinardi.android.speeddial.SpeedDialView;
import com.zeugmasolutions.localehelper.LocaleAwareCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StatusImage extends LocaleAwareCompatActivity {
    /**
     * Static so the adapter handed to start is still reachable once the activity exists; each call
     * to start replaces it, so the most recent caller is notified.
     */
    static DeleteInterface deleteInterface;
    private String path;
    ImageView image;


    /**
     * The adapter must implement DeleteInterface, because it is passed straight to
     * setDeleteInterface; pos comes back unchanged through onDelete after a delete.
     */
    public static void start(Context context, File file, int pos, Adapter adapter) {
        Intent starter = new Intent(context, StatusImage.class);
        starter.putExtra(Common.PATH, file.getPath());
        starter.putExtra("Position", pos);
        setDeleteInterface(adapter);
        context.startActivity(starter);
    }

    public static void setDeleteInterface(DeleteInterface deleteInterface) {
        StatusImage.deleteInterface = deleteInterface;
    }

    /**
     * Creates the backup folder on first use; the path is returned even if mkdirs fails.
     */
    public static String getBatchDirectoryName() {

        String app_folder_path = Common.Statusbackupfolder.getPath();
        File dir = new File(app_folder_path);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return app_folder_path;
    }

    public void downloadFileForEleven(String imgPath) {
        // The saved copy takes the last segment of the decoded URI path as its name. For example,
        // a source ending in "/Statuses/abc.jpg" is saved as abc.jpg in the backup folder.
        File file = new File(Uri.parse(imgPath).getPath());
        try (InputStream in = getContentResolver().openInputStream(Uri.parse(imgPath))) {

            // Destination file
            File outFile = new File(getBatchDirectoryName(), file.getName());
            // An existing file with that name counts as already saved: the copy is skipped and the
            // screen stays open.
            if (!outFile.exists()) {
                // Save your stream, don't forget to flush() it before closing it.

                try (OutputStream out = new FileOutputStream(outFile)) {
                    // Transfer bytes from in to out
                    byte[] buf = new byte[4096];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }

                    out.flush();
                } catch (IOException e) {
                    // A copy that fails part way leaves no partial file to be taken as saved.
                    outFile.delete();
                    // Rethrown so the outer catch handles it; that path only logs and returns, so
                    // no "Saved" toast appears and the screen stays open.
                    throw e;
                }
            } else {
                Toast.makeText(this, "Already Saved", Toast.LENGTH_SHORT).show();
                return;
            }

        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            return;
        }

        // Only reached after a complete copy; the scan targets the destination file, found from
        // the backup folder and the source name.
        refreshGallery(file);
        finish();
        Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_image);
        final SpeedDialView speedDialView = findViewById(R.id.speedDial);
        speedDialView.setOnActionSelectedListener(new SpeedDialView.OnActionSelectedListener() {
            @Override
            public boolean onActionSelected(SpeedDialActionItem actionItem) {
                // path is read when an action fires, not when the listener is built, so setting it
                // later in onCreate is early enough.
                final File deleteFile = new File(path);
                switch (actionItem.getId()) {
                    case R.id.save:
                        // Save runs straight away here, unlike re-post and delete, which wait for
                        // the ad to close.
                        if (Common.isRorAbove()) {
                            downloadFileForEleven(path);
                        } else {
                            downloadFile();
                        }

                        break;
                    case R.id.re_post:
                        InterstitialHelperNew.showAd(StatusImage.this, new OnAdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                shareImageFile(path);
                            }
                        });


                        return true;
                    case R.id.delete:
                        InterstitialHelperNew.showAd(StatusImage.this, new OnAdCloseListener() {
                            @Override
                            public void onAdClosed() {
                                deleteDialog(deleteFile);
                            }
                        });


                        return true;
                }
                return false;
            }
        });
        speedDialView.inflate(R.menu.menu_context_status);

        path = getIntent().getStringExtra(Common.PATH);

        ImageView image = findViewById(R.id.imageView_thumbnail);
        // Glide receives the raw string, which covers both a file path and a content URI.
        Glide.with(this).load(path).into(image);
    }

    private void deleteDialog(final File file) {
        new AlertDialog.Builder(this, android.R.style.Theme_Material_Dialog_Alert)
                .setTitle("Delete entry")
                .setMessage("Are you sure you want to delete this entry?")
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes only after the user confirms; the negative button just dismisses
                        // the dialog.
                        deleteFile(file);
                    }
                })
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }

    private void deleteFile(File deleteFile) {
        // A status from the granted tree is a content URI, which only its provider can delete.
        Uri uri = Uri.parse(path);
        // A plain file path parses to a URI with no scheme, so it fails the content check and
        // File.delete is used.
        boolean deleted = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                ? DocumentFile.fromSingleUri(this, uri).delete() : deleteFile.delete();
        if (!deleted) {
            Toast.makeText(this, "Not Deleted", Toast.LENGTH_SHORT).show();
            return;
        }
        finish();
        // The adapter is notified only after a successful delete. If the extra is missing, it
        // receives -1 as the position.
        if (deleteInterface != null) {
            deleteInterface.onDelete(getIntent().getIntExtra("Position", -1));
        }
    }

    public void shareImageFile(String file) {
        File assetFile = new File(file);
        // Sharing goes ahead only for an existing file or a content URI; anything else is silently
        // ignored.
        if (assetFile.exists() || ContentResolver.SCHEME_CONTENT.equals(Uri.parse(file).getScheme())) {
            // A file is handed on as a file:// URI, which needs the VM policy relaxed.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            // An existing file is shared through Uri.fromFile, and a content string is passed on
            // as it is.
            Uri imageUri = assetFile.exists() ? Uri.fromFile(assetFile) : Uri.parse(file);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/*");
            share.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(share, "Share Image"));
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; it finishes only once the ad's close callback
        // runs.
        InterstitialHelperNew.showAd(this, new OnAdCloseListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });

    }

    private void downloadFile() {
        File originalFile = new File(path);
        // Result 1 means copied and 2 means already there; any other value shows nothing and
        // leaves the screen open.
        int result = Common.copyImage(new File(path));

        if (result == 1) {
            Toast.makeText(this, "Image Saved", Toast.LENGTH_SHORT).show();
            finish();
            refreshGallery(originalFile);
        } else if (result == 2) {
            Toast.makeText(this, "Already Downloaded", Toast.LENGTH_SHORT).show();
        }
    }

    private void refreshGallery(File originalFile) {
        // The scan uses the backup folder plus the original name, with the type always given as
        // image/jpeg.
        MediaScannerConnection.scanFile(
                this,
                new String[]{new File(Common.Statusbackupfolder, originalFile.getName()).getPath()},
                new String[]{"image/jpeg"},
                null
        );
    }

}
