/*
 * Mirrors the messenger's media folders into the app's backup folders. run reads one switch per
 * kind, each on by default, and calls copyMissing for every allowed pair of Common's folders.
 * copyMissing copies by name and skips hidden entries. NotificationService calls run on its single
 * background thread, and synchronized keeps two runs from copying at the same time.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import android.content.Context;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Copies each file of WhatsApp's media folders that the matching backup folder of Common lacks
 * (same name), one kind per Settings switch. Nothing is deleted. Runs on the calling thread.
 */
public class MediaBackup {

    /**
     * A setting that was never written counts as allowed, so backups start before the user ever
     * opens Settings.
     */
    public static synchronized void run(Context context) {
        SharedPref sharedPref = new SharedPref(context);
        if (sharedPref.getBolean(SharedPref.ISIMAGEBACKUPALLOWED, true))
            copyMissing(Common.whatsAppFolderImages, Common.ImageBackupfolder, false);
        if (sharedPref.getBolean(SharedPref.ISVIDEOBACKUPALLOWED, true))
            copyMissing(Common.whatsAppFolderVideo, Common.VideoBackupfolder, false);
        if (sharedPref.getBolean(SharedPref.ISAUDIOBACKUPALLOWED, true))
            copyMissing(Common.whatsAppFolderAudio, Common.AudiobackUpfolder, false);
        if (sharedPref.getBolean(SharedPref.ISDOCBACKUPALLOWED, true))
            copyMissing(Common.whatsAppFolderDocs, Common.Docbackupfolder, false);
        // voice notes sit in dated subfolders; their files land side by side in the backup
        if (sharedPref.getBolean(SharedPref.ISVOICEBACKUPALLOWED, true))
            copyMissing(Common.whatsAppFolderVoice, Common.Voicebackupfolder, true);
        // Statuses choose their folder by Android version here, because Common switches only the
        // media folders.
        if (sharedPref.getBolean(SharedPref.ISSTAUSBACKUPALLOWED, true))
            copyMissing(Common.isRorAbove() ? Common.whatsAppFolderStatus11 : Common.whatsAppFolderStatus,
                    Common.Statusbackupfolder, false);
    }

    private static void copyMissing(File from, File to, boolean subfolders) {
        // listFiles gives null when the folder is missing or unreadable, so a kind with no folder
        // is skipped quietly.
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Names starting with a dot are hidden entries and are never copied.
            if (file.getName().startsWith(".")) {
                continue;
            }
            if (file.isDirectory()) {
                if (subfolders) {
                    // Recursion goes down one level only, so folders inside a dated folder are
                    // skipped. Two voice notes with the same name in different dated folders leave
                    // only the first one copied.
                    copyMissing(file, to, false);
                }
                continue;
            }
            File target = new File(to, file.getName());
            if (!target.exists()) {
                try {
                    FileUtils.copyFile(file, target);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
