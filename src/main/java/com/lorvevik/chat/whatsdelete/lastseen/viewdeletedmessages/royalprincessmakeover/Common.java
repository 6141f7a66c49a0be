/*
 * Keeps shared static folder state and small helpers. init resolves every source and backup folder
 * once from external storage, and MediaBackup and copyImage read those fields afterwards, so they
 * are null until MyApplication.onCreate has run. The other methods stand alone: MIME guesses from
 * file names, duration formatting, network and package checks. The last group lists status files
 * through a storage-access tree URI saved in preferences.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.documentfile.provider.DocumentFile;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.models.MediaModel;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import khangtran.preferenceshelper.PrefHelper;

/**
 * Shared folders and file helpers. WhatsApp keeps its media under "WhatsApp/Media" on external
 * storage, and from Android R on under "Android/media/com.whatsapp/WhatsApp/Media" (likewise
 * for WhatsApp Business). The app's own backups live under one folder of external storage.
 */
public class Common {
    public static String PATH = "path";
    public static int POSITION;

    private static final String APP_FOLDER = "RecoveredMedia";

    /**
     * The four status folders: the plain and the Android R layout for each of the two messenger
     * packages. All four are set on every Android version.
     */
    public static File whatsAppFolderStatus, whatsAppFolderStatus11, whatsAppFolderStatus_B, whatsAppFolderStatus_B11;
    // WhatsApp's media folders under the root in use (the R one from Android R on)
    public static File whatsAppFolderImages, whatsAppFolderVideo, whatsAppFolderAudio, whatsAppFolderVoice, whatsAppFolderDocs;
    /**
     * Backup targets, all under RecoveredMedia on external storage. FileUtils.copyFile creates any
     * missing parent folder on the first copy.
     */
    public static File ImageBackupfolder, VideoBackupfolder, AudiobackUpfolder, Docbackupfolder, Voicebackupfolder, Statusbackupfolder;

    /**
     * Sets every folder from the current external storage directory. MyApplication calls it on
     * start, so the folders follow that directory.
     */
    public static void init() {
        File root = Environment.getExternalStorageDirectory();
        File media = new File(root, "WhatsApp/Media");
        File media11 = new File(root, "Android/media/com.whatsapp/WhatsApp/Media");
        File business = new File(root, "WhatsApp Business/Media");
        File business11 = new File(root, "Android/media/com.whatsapp.w4b/WhatsApp Business/Media");

        whatsAppFolderStatus = new File(media, ".Statuses");
        whatsAppFolderStatus11 = new File(media11, ".Statuses");
        whatsAppFolderStatus_B = new File(business, ".Statuses");
        whatsAppFolderStatus_B11 = new File(business11, ".Statuses");

        // Only the five media folders switch on the version. For example, on API 30 or higher
        // images resolve under media11, and on API 29 under media.
        File inUse = isRorAbove() ? media11 : media;
        whatsAppFolderImages = new File(inUse, "WhatsApp Images");
        whatsAppFolderVideo = new File(inUse, "WhatsApp Video");
        whatsAppFolderAudio = new File(inUse, "WhatsApp Audio");
        whatsAppFolderVoice = new File(inUse, "WhatsApp Voice Notes");
        whatsAppFolderDocs = new File(inUse, "WhatsApp Documents");

        File app = new File(root, APP_FOLDER);
        ImageBackupfolder = new File(app, "Images");
        VideoBackupfolder = new File(app, "Videos");
        AudiobackUpfolder = new File(app, "Audio");
        Docbackupfolder = new File(app, "Documents");
        Voicebackupfolder = new File(app, "Voice Notes");
        Statusbackupfolder = new File(app, "Statuses");
    }

    public static String getMimType(String path) {
        // Lower-casing first lets PHOTO.JPG match like photo.jpg. The result is null for an
        // unknown extension, and both callers below treat that as no match.
        return URLConnection.guessContentTypeFromName(path.toLowerCase(Locale.ROOT));
    }

    public static boolean isImageFile(String path) {
        String mimeType = getMimType(path);
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideoFile(String path) {
        String mimeType = getMimType(path);
        return mimeType != null && mimeType.startsWith("video");
    }

    /**
     * The play time as "m:ss". Throws when the file holds no readable duration.
     */
    public static String getDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getPath());
            // Milliseconds are truncated to whole seconds: 125900 ms gives 125 s, printed as 2:05.
            // A missing duration makes parseLong throw NumberFormatException.
            long seconds = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean haveNetworkConnection() {
        // Uses the application context saved by MyApplication, so this works from any screen once
        // the app has started.
        ConnectivityManager cm = (ConnectivityManager) MyApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flags 0 asks for no extra details; only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isRorAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    /**
     * Copies the file into Statusbackupfolder: 1 when copied, 2 when a file of that name is
     * already there, 0 when the copy fails.
     */
    public static int copyImage(File file) {
        // Compares by name only, so a different file with the same name counts as already saved.
        File target = new File(Statusbackupfolder, file.getName());
        if (target.exists()) {
            return 2;
        }
        try {
            FileUtils.copyFile(file, target);
            return 1;
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The images among the statuses of the WhatsApp Business folder tree the user granted.
     */
    public static List<MediaModel> fetchImages() {
        return fetchStatuses("PersistentPathBusiness", true);
    }

    /**
     * The videos among the statuses of the WhatsApp folder tree the user granted.
     */
    public static List<MediaModel> fetchVideos() {
        return fetchStatuses("PersistentPath", false);
    }

    /**
     * key names the preference that holds a tree URI string for DocumentFile.fromTreeUri. Without
     * that URI, or without a .Statuses child, an empty list comes back, never null. Each kept
     * entry carries its content URI as the path, not a file system path.
     */
    private static List<MediaModel> fetchStatuses(String key, boolean images) {
        List<MediaModel> list = new ArrayList<>();
        String treeUri = PrefHelper.getStringVal(key);
        if (treeUri == null) {
            return list;
        }
        DocumentFile tree = DocumentFile.fromTreeUri(MyApplication.context, Uri.parse(treeUri));
        DocumentFile statuses = tree == null ? null : tree.findFile(".Statuses");
        if (statuses == null) {
            return list;
        }
        for (DocumentFile file : statuses.listFiles()) {
            String name = file.getName();
            // Folders and nameless entries are skipped, and the type test looks only at the name's
            // extension.
            if (name == null || !file.isFile()) {
                continue;
            }
            if (images ? isImageFile(name) : isVideoFile(name)) {
                MediaModel model = new MediaModel();
                model.setPath(file.getUri().toString());
                list.add(model);
            }
        }
        return list;
    }
}
