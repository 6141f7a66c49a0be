/*
 * Gates entry to the app on notification access: the activity shows a full-screen, title-less
 * prompt, and its allow button opens the system notification listener settings. Each time the
 * activity returns to the foreground it reads the secure setting that lists enabled listeners. If
 * any entry belongs to this package, it starts MainActivity and finishes itself. Otherwise the
 * prompt stays up.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.permissions;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.MainActivity;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.R;

public class NotificationPermission extends AppCompatActivity implements View.OnClickListener {

    /**
     * Action string for the system screen where the user can turn notification listeners on or off
     * for each app.
     */
    public static final String ACTION_NOTIFICATION_LISTENER_SETTINGS
            = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";
    private static final int NOTIFICATION_PERMISSION = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // remove title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_notification_permission);
        findViewById(R.id.allow).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The request code comes back with the result, but the access check does not depend on it;
        // onResume repeats the check when the user comes back from settings.
        startActivityForResult(new Intent(ACTION_NOTIFICATION_LISTENER_SETTINGS), NOTIFICATION_PERMISSION);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on first display and after every return from settings, so granting access in
        // settings moves the user on without another tap.
        if (isNotificationServiceEnabled()) {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the prompt from the back stack, so Back from MainActivity does not
            // return here.
            finish();
        }
    }

    // True if this app is among the enabled notification listeners
    private boolean isNotificationServiceEnabled() {
        String pkgName = getPackageName();
        // The value is a colon-separated list of flattened component names, for example
        // "pkg.one/pkg.one.Listener:pkg.two/.Svc", or null or empty when no listener is enabled.
        final String flat = Settings.Secure.getString(getContentResolver(),
                "enabled_notification_listeners");
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (String name : names) {
                // Entries that cannot be parsed give null and are skipped.
                final ComponentName cn = ComponentName.unflattenFromString(name);
                if (cn != null) {
                    // Only the package is compared, so any enabled listener component from this
                    // app counts as granted.
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
