/*
 * Wraps one private SharedPreferences file named settings. It offers a generic boolean getter and
 * setter, plus typed accessors for three internal flags. The public keys are the backup switches
 * that MediaBackup reads. Writes are applied in the background, but a read right after a write
 * already sees the new value.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file.
 */
public class SharedPref {
    public static final String GALLERYDUPLICATION = "gallery_duplication";
    public static final String HIDEDATA = "hide_data";
    public static final String ISIMAGEBACKUPALLOWED = "image_backup_allowed";
    public static final String ISVIDEOBACKUPALLOWED = "video_backup_allowed";
    public static final String ISAUDIOBACKUPALLOWED = "audio_backup_allowed";
    public static final String ISDOCBACKUPALLOWED = "doc_backup_allowed";
    public static final String ISSTAUSBACKUPALLOWED = "status_backup_allowed";
    public static final String ISVOICEBACKUPALLOWED = "voice_backup_allowed";

    private static final String APP_LAUNCH = "app_launch";
    private static final String NOTIFICATION = "notification";
    private static final String FULL_ADS = "full_ads";

    private final SharedPreferences prefs;

    public SharedPref(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /**
     * def comes back only for a key that was never written; MediaBackup passes true, so backups
     * are on by default.
     */
    public boolean getBolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        // apply changes the in-memory value at once and writes to disk in the background.
        prefs.edit().putBoolean(key, value).apply();
    }

    public boolean getAppLaunch() {
        // False until it is set, so it reads false on a first launch.
        return prefs.getBoolean(APP_LAUNCH, false);
    }

    public void setAppLaunch(boolean value) {
        putBoolean(APP_LAUNCH, value);
    }

    public boolean getNotification() {
        // Defaults to on when it has never been written.
        return prefs.getBoolean(NOTIFICATION, true);
    }

    public void setNotification(boolean value) {
        putBoolean(NOTIFICATION, value);
    }

    /**
     * True while ads are shown, that is while remove-ads has not been bought.
     */
    public boolean getFullAds() {
        return prefs.getBoolean(FULL_ADS, true);
    }

    public void setFullAds(boolean value) {
        putBoolean(FULL_ADS, value);
    }
}
