/*
 * Robolectric tests of the onboarding flow. Splash sends the user to StartActivity until media
 * access and notification-listener access are both in place. StartActivity's next button leads to
 * StoragePermission, or straight to NotificationPermission when media access is already granted.
 * That screen opens MainActivity once the listener is enabled. Robolectric records started
 * activities instead of launching them, so each test reads the recorded intent and builds the next
 * screen itself.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.permissions.NotificationPermission;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.permissions.StoragePermission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Robolectric's getNextStartedActivity takes the intent off its queue, so each call moves on
     * to the next one. When nothing was started it gives null, and getComponent then throws
     * NullPointerException.
     */
    private static String next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Writes the colon-separated component list Android keeps for enabled notification listeners.
     * This app's entry comes second, in the short ".NotificationService" form relative to its
     * package name.
     */
    private static void enableListener() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                "com.other/com.other.Listener:" + RuntimeEnvironment.getApplication().getPackageName() + "/.NotificationService");
    }

    @Test
    public void onboardingAsksStorageThenNotificationAccessThenOpensHome() {
        assertEquals(StartActivity.class.getName(), next(Robolectric.buildActivity(Splash.class).setup().get()));

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Advances the main looper's clock by two seconds and runs everything due by then, so work
        // StartActivity scheduled within that time has run before the tap.
        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        start.findViewById(R.id.next).performClick();
        assertEquals(StoragePermission.class.getName(), next(start));

        ActivityController<StoragePermission> storage = Robolectric.buildActivity(StoragePermission.class).setup();
        storage.get().findViewById(R.id.done).performClick();
        assertTrue(Arrays.asList(shadowOf(storage.get()).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_MEDIA_IMAGES));
        // Robolectric grants nothing by itself. The test grants the permission, then hands the
        // result back as the system would, with request code 124.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        storage.get().onRequestPermissionsResult(124, new String[]{Manifest.permission.READ_MEDIA_IMAGES},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(NotificationPermission.class.getName(), next(storage.get()));

        ActivityController<NotificationPermission> notification = Robolectric.buildActivity(NotificationPermission.class).setup();
        notification.get().findViewById(R.id.allow).performClick();
        // Allow only opens the system's listener settings; nothing else changes until the setting
        // is written below.
        assertEquals(NotificationPermission.ACTION_NOTIFICATION_LISTENER_SETTINGS,
                shadowOf(notification.get()).getNextStartedActivity().getAction());
        enableListener();
        // The test expects the screen's resume path to find the now-enabled listener and open
        // MainActivity.
        notification.pause().resume();
        assertEquals(MainActivity.class.getName(), next(notification.get()));
    }

    @Test
    public void splashOpensHomeOnceBothAreGrantedAfterTheFirstLaunch() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Media access alone is not enough: with the listener still off, Splash again opens
        // StartActivity, and only once it is on does Splash open MainActivity.
        assertEquals(StartActivity.class.getName(), next(Robolectric.buildActivity(Splash.class).setup().get()));
        enableListener();
        assertEquals(MainActivity.class.getName(), next(Robolectric.buildActivity(Splash.class).setup().get()));
    }

    @Test
    public void storageGrantedAlreadySkipsToNotificationAccess() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // No looper idling is needed here, and no storage screen appears: with media access
        // granted, next goes straight to NotificationPermission.
        start.findViewById(R.id.next).performClick();
        assertEquals(NotificationPermission.class.getName(), next(start));
    }
}
