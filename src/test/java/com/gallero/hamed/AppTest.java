/*
 * Before each test, reflection resets the static state of six screen classes and the
 * process-globals flag, and a watchdog thread starts. Subclasses open screens with open, queue
 * button presses with answer before the click that shows a box, and read the results through
 * started, toast, dialogText and the SQLite helpers. The answer threads and the watchdog poll the
 * shadow dialogs from background threads and post clicks and dismissals to the main looper. The
 * @After check fails a test that left a box unanswered or queued an answer that no box used.
 */
package com.gallero.hamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.keywords.Common;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** What the tests share: a fresh process, screens opened as the program opens them, answers to dialogs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static volatile String unanswered;
    private static final List<Thread> answers = new ArrayList<>();
    private Thread watchdog;

    @Before
    public void freshProcess() throws Exception {
        // mostCurrent, processBA and isFirst are static, so without this reset a screen from an
        // earlier test would still be mostCurrent and isFirst would already be false.
        for (Class<?> c : new Class<?>[] {main.class, login.class, setting.class, home.class, signup.class, radyabi.class}) {
            set(c, "processBA", null);
            set(c, "mostCurrent", null);
            set(c, "isFirst", true);
        }
        set(main.class, "processGlobalsRun", false);
        // Fixes the date format, month first, for every test.
        Common.DateTime.setDateFormat("MM/dd/yyyy");
        unanswered = null;
        // It is a daemon thread, so a leftover watchdog never keeps the JVM alive; @After
        // interrupts it.
        watchdog = new Thread(AppTest::closeForgottenMessageBoxes);
        watchdog.setDaemon(true);
        watchdog.start();
    }

    @After
    public void noMessageBoxLeftUnanswered() {
        watchdog.interrupt();
        assertNull("unanswered message box", unanswered);
        // An answer thread that is still alive has not yet found a box to press; this is read
        // before the interrupt below ends it.
        boolean unused = answers.stream().anyMatch(Thread::isAlive);
        answers.forEach(Thread::interrupt);
        answers.clear();
        assertFalse("an answer found no message box", unused);
    }

    /** A message box that no test answers would hold the main thread for good: it is closed after 3 s. */
    private static void closeForgottenMessageBoxes() {
        AlertDialog seen = null;
        long since = 0;
        while (!Thread.currentThread().isInterrupted()) {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            // Progress dialogs and hidden dialogs reset the clock; only a visible ordinary dialog
            // counts.
            if (d == null || d instanceof ProgressDialog || !d.isShowing()) {
                seen = null;
            } else if (d != seen) {
                seen = d;
                since = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - since > 3000) {
                unanswered = String.valueOf(shadowOf(d).getMessage());
                // The dismissal is posted to the main looper because the dialog belongs to the UI
                // thread.
                new Handler(Looper.getMainLooper()).post(d::dismiss);
                seen = null;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /**
     * Writes a static field whether it is private or not; the null receiver works only because the
     * field is static.
     */
    private static void set(Class<?> c, String field, Object value) throws Exception {
        java.lang.reflect.Field f = c.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    static <T extends Activity> T open(Class<T> activity) {
        // setup runs create, start, postCreate, resume and visible; the 100 ms idle then lets the
        // 5 ms WaitForLayout posts run before the test touches the screen.
        T a = Robolectric.buildActivity(activity).setup().get();
        idle(100);
        return a;
    }

    static void idle(long millis) {
        // Advances the paused main looper by the given time and runs everything that comes due.
        ShadowLooper.idleMainLooper(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Runs the main looper, 10 ms at a time, until the condition holds (a response from a server thread). */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Makes at most 500 rounds, about 2.5 s of real sleep and 5 s of looper time, and returns
        // quietly if the condition never holds, so callers must check the outcome themselves.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // The real sleep gives a background thread, such as an HTTP call, time to finish
            // before the looper runs its callback.
            Thread.sleep(5);
            idle(10);
        }
    }

    /** Presses the button (DialogInterface.BUTTON_...) of the next message box that shows. */
    static void answer(final int button) {
        // Taken before the click that shows the box, so a box already on screen is not taken for
        // the new one.
        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        Thread t = new Thread(() -> {
            // Checks up to 1000 times, 5 ms apart, about 5 s. When the loop runs out the thread
            // ends quietly, and @After then no longer counts it as unused.
            for (int i = 0; i < 1000; i++) {
                AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
                if (d != null && d != before && !(d instanceof ProgressDialog) && d.isShowing()) {
                    // The click runs on the main thread, where the dialog's listeners run.
                    new Handler(Looper.getMainLooper()).post(() -> d.getButton(button).performClick());
                    return;
                }
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        t.setDaemon(true);
        t.start();
        // Registered so that @After can tell whether this answer was used.
        answers.add(t);
    }

    static CharSequence dialogText() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Returns the latest dialog's message, even if that dialog has already closed.
        return d == null ? null : shadowOf(d).getMessage();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The short class name of the next activity started, or null; permission requests pass by. */
    static String started() {
        Intent i;
        do
            i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (i != null && i.getComponent() == null);
        // getShortClassName starts with a dot for classes in the app's package, so ".home" becomes
        // "home".
        return i == null ? null : i.getComponent().getShortClassName().substring(1);
    }

    static void connected(boolean connected) {
        // Sets the shadow mobile data state and writes wifi_on as "0" whichever way connected
        // goes.
        TelephonyManager tm = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        shadowOf(tm).setDataState(connected ? TelephonyManager.DATA_CONNECTED : TelephonyManager.DATA_DISCONNECTED);
        Settings.Global.putString(RuntimeEnvironment.getApplication().getContentResolver(), "wifi_on", "0");
    }

    /** The app's copy of dblogin.db. */
    static SQLiteDatabase db() {
        // Opens the database file in the app's files directory; each caller closes it.
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dblogin.db");
        return SQLiteDatabase.openDatabase(f.toString(), null, SQLiteDatabase.OPEN_READWRITE);
    }

    static String value(String query) {
        try (SQLiteDatabase db = db(); Cursor c = db.rawQuery(query, null)) {
            // The query must return at least one row; only the first column of the first row is
            // read.
            c.moveToFirst();
            return c.getString(0);
        }
    }

    static void exec(String statement, Object... args) {
        try (SQLiteDatabase db = db()) {
            // args fill the ? placeholders in order, e.g. exec("UPDATE login2 SET user2 = ?, pass2
            // = ?", "owner", "1234").
            db.execSQL(statement, args);
        }
    }
}
