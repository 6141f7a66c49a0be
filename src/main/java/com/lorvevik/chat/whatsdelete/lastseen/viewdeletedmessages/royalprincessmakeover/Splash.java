/*
 * Launch screen that routes the user on two checks: a runtime media or storage read permission,
 * and whether this app's package is listed as an enabled notification listener. When either is
 * missing, it marks the launch flag and opens StartActivity. With both present and the flag
 * already set, it opens MainActivity. storageCheck is static so StartActivity can reuse it.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import android.Manifest;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

public class Splash extends AppCompatActivity {
    boolean storage = false, notification = false;
    private SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        sharedPref = new SharedPref(this);
        storage = storageCheck(this);
        notification = isNotificationServiceEnabled();
        // With both checks passing and the launch flag unset, the app's user data is cleared
        // through ActivityManager and the flag is set, and no activity is started from this
        // branch.
        if (notification && storage) {
            if (!sharedPref.getAppLaunch()) {
                ActivityManager mDeviceManger = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                mDeviceManger.clearApplicationUserData();
                sharedPref.setAppLaunch(true);
            } else {
                startActivity(new Intent(Splash.this, MainActivity.class));
                finish();
            }
        } else {
            sharedPref.setAppLaunch(true);
            startActivity(new Intent(Splash.this, StartActivity.class));
            finish();
        }
    }

    //check storage permission
    public static boolean storageCheck(Context context) {
        int permissionState;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
            return permissionState == PackageManager.PERMISSION_GRANTED;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionState = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES);
            return permissionState == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    //check notification access
    private boolean isNotificationServiceEnabled() {
        String pkgName = getPackageName();
        final String flat = Settings.Secure.getString(getContentResolver(),
                "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (String name : names) {
                final ComponentName cn = ComponentName.unflattenFromString(name);
                if (cn != null && TextUtils.equals(pkgName, cn.getPackageName()))
                    return true;
            }
        }
        return false;
    }
}
