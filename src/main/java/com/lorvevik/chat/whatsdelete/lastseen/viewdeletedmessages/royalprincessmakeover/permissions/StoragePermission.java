/*
 * Requests storage access when the button is tapped and moves on to NotificationPermission as soon
 * as Splash.storageCheck passes. The check runs both in the permission result and in onResume, so
 * a grant made elsewhere, such as in settings, also advances. next closes this screen so it is not
 * returned to.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.permissions;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.Splash;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.databinding.ActivityStoragePermissionBinding;

/**
 * Asks for the storage permission that Splash checks, then opens NotificationPermission once it
 * is granted.
 */
public class StoragePermission extends AppCompatActivity {
    private static final int STORAGE_PERMISSION = 124;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStoragePermissionBinding binding = ActivityStoragePermissionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.done.setOnClickListener(view ->
                ActivityCompat.requestPermissions(this, storagePermissions(), STORAGE_PERMISSION));
    }

    /**
     * Android 13 (TIRAMISU) and above asks for the three READ_MEDIA permissions; older versions
     * ask for read and write external storage.
     */
    private static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is not read. The outcome is re-checked with Splash.storageCheck, so the
        // same rule decides here and in Splash.
        if (requestCode == STORAGE_PERMISSION && Splash.storageCheck(this)) {
            next();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Splash.storageCheck(this)) {
            next();
        }
    }

    private void next() {
        // Both callbacks may call next. Once finish() has run, isFinishing() is true, so a second
        // call does not start NotificationPermission again.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(this, NotificationPermission.class));
        finish();
    }
}
