/*
 * Shared test plumbing around the app's Repository singleton, the main looper and files.
 * newDatabase gives each test a fresh database. onDatabase and settle run work on Repository's own
 * thread and wait for it, and settle then drains the main looper. put writes small files into the
 * status and backup folders. post hands a built notification straight to NotificationService, and
 * row lays out a RecyclerView so a test can click an item.
 */
package com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.LastMessage;
import com.lorvevik.chat.whatsdelete.lastseen.viewdeletedmessages.royalprincessmakeover.persistence.Repository;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Helpers the tests share: the database thread, the main looper and list rows. */
final class TestSupport {
    private TestSupport() {
    }

    /**
     * Repository is one object for the whole test run while each test gets a new application and files: forget the
     * database of the test before and open this test's one (AndroidX's view-model factory keeps the first application).
     */
    static void newDatabase() throws Exception {
        // The field is found by name: if Repository's field is renamed, getDeclaredField throws
        // NoSuchFieldException and every test calling this fails in setup.
        Field field = Repository.class.getDeclaredField("database");
        field.setAccessible(true);
        field.set(Repository.INSTANCE, null);
        Repository.INSTANCE.init(RuntimeEnvironment.getApplication());
    }

    /** Runs call on Repository's thread and waits for its result. */
    static <T> T onDatabase(Callable<T> call) throws Exception {
        // One-element arrays carry the result and the error out of the lambda. countDown happening
        // before await returns makes their writes visible to this thread.
        Object[] result = new Object[1];
        Exception[] error = new Exception[1];
        CountDownLatch done = new CountDownLatch(1);
        Repository.INSTANCE.execute(() -> {
            try {
                result[0] = call.call();
            } catch (Exception e) {
                error[0] = e;
            }
            done.countDown();
        });
        // The wait is capped at ten seconds; a task that has not finished by then leaves result[0]
        // null, and null is returned.
        done.await(10, TimeUnit.SECONDS);
        if (error[0] != null) {
            // Rethrows the task's own exception, so callers see the database error itself rather
            // than a wrapper.
            throw error[0];
        }
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    static LastMessage lastMessage(String title, String pack) throws Exception {
        return onDatabase(() -> Repository.INSTANCE.getLastMessage(title, pack));
    }

    /** Lets the database thread and the main looper (LiveData, AsyncTask results) settle. */
    static void settle() throws Exception {
        // Each of 15 rounds waits for a no-op on Repository's thread, sleeps 40 ms, then runs
        // everything due on the main looper. Repeating lets work queued by one round's results
        // finish in a later round. That is at least 600 ms of sleeping per call.
        for (int i = 0; i < 15; i++) {
            onDatabase(() -> null);
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Writes a small file named name into dir. */
    static File put(File dir, String name) throws Exception {
        dir.mkdirs();
        // The file holds its own name as bytes, e.g. s1.jpg holds the six bytes "s1.jpg", so
        // copies can be compared byte for byte. An existing file is overwritten.
        return Files.write(new File(dir, name).toPath(), name.getBytes()).toFile();
    }

    /** A message notification of pack, with the given actions, handed to the listener as the system does. */
    static void post(NotificationService service, String pack, String title, String text, boolean summary, long time,
            Notification.Action... actions) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "messages")
                .setContentTitle(title).setContentText(text).setGroup("chats").setGroupSummary(summary)
                .setActions(actions).build();
        // Every post uses id 1 and no tag under pack, so posts of one pack share one notification
        // key and differ only in content and time. The service is called directly, with no system
        // involved.
        service.onNotificationPosted(new StatusBarNotification(pack, pack, 1, null, Process.myUid(), 0, 0, notification,
                Process.myUserHandle(), time));
    }

    /** Lays the list out so its rows exist, and returns the row of item i. */
    static View row(RecyclerView list, int i) {
        // An exact 1080 by 4000 px measure and layout makes RecyclerView bind the rows that fit.
        // An item beyond that height has no view holder, and the call throws NullPointerException.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}
