/*
 * Follows the app's launch chain from Splash: each pass builds, with its intent, whichever
 * activity the previous one started, until none is started or the intent names no component. It
 * then advances the main looper by 3 seconds so delayed posts run, prints the reached class and
 * its shown texts, and renders the decor view into a 1080x1920 PNG.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

/**
 * Starts the app from its launcher activity under Robolectric, follows the screens it opens, prints the screen reached and
 * its visible text, and saves a screenshot. Not part of the test suite: run it as the README says.
 * -Dgrant=true: the host grants storage permission and notification access first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean reads the JVM system property "grant", set with -Dgrant=true.
        if (Boolean.getBoolean("grant")) {
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // Notification access is granted by writing this app's listener in package/class form
            // into the secure setting the platform reads.
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                    RuntimeEnvironment.getApplication().getPackageName() + "/" + NotificationService.class.getName());
            // Splash's first start with both granted only records the launch; a user's next start goes on.
            Robolectric.buildActivity(Splash.class).setup();
        }
        Activity activity = Robolectric.buildActivity(Splash.class).setup().get();
        Intent next;
        // An intent without a component cannot be resolved through Class.forName, so the chain
        // stops there. Passing next keeps the extras the next screen expects.
        while ((next = Shadows.shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() != null) {
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
        }
        ShadowLooper.idleMainLooper(3000, java.util.concurrent.TimeUnit.MILLISECONDS);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        StringBuilder text = new StringBuilder();
        visibleText(root, text);
        System.out.println("Visible text:" + text);
        // The view is measured and laid out with exact specs matching the bitmap, so the drawing
        // fills it.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The "screenshot" system property overrides the output path, which otherwise is
        // target/screen.png.
        String file = System.getProperty("screenshot", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }

    /**
     * Depth-first walk in child order that stops at any view not shown, since isShown is false if
     * the view or an ancestor is hidden. Each non-empty TextView adds its text on a new indented
     * line, including subclasses such as buttons.
     */
    private static void visibleText(View view, StringBuilder text) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleText(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
