/*
 * Runs the login screen against a local HTTP server started once per class from a temporary user
 * file. It checks how sign-in reacts to each account's remaining days, a wrong password, no
 * connection and the direct button. openLogin points the gallero.server property at the server and
 * opens a fresh screen. signIn presses a button and waits until no progress dialog is showing
 * before the assertions.
 */
package com.gallero.hamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Process;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import tracking.TrackingServer;

/** The login and direct buttons against the tracking server's stand-in. */
public class LoginSignInTest extends AppTest {
    private static HttpServer server;
    private static String address;
    private login screen;

    @BeforeClass
    public static void startServer() throws Exception {
        // Writes one tab-separated user per line, all with password 1234, with expiry dates 30, 5,
        // 0 and -1 days from today, so the day counts never go stale.
        Path users = Files.createTempFile("users", ".tsv");
        LocalDate today = LocalDate.now();
        Files.writeString(users, String.join("\n",
                "far@example.com\t1234\tFar\t0912\t" + today.plusDays(30) + "T00:00:00.000+0000",
                "soon@example.com\t1234\tSoon\t0912\t" + today.plusDays(5) + "T00:00:00.000+0000",
                "today@example.com\t1234\tToday\t0912\t" + today + "T00:00:00.000+0000",
                "old@example.com\t1234\tOld\t0912\t" + today.minusDays(1) + "T00:00:00.000+0000"));
        // Port 0 lets the system choose a free port; the real port is read back for the address.
        server = TrackingServer.start(users, 0);
        address = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    @Before
    public void openLogin() {
        // Set before each screen is opened; the offline test replaces it with an address where
        // nothing listens.
        System.setProperty("gallero.server", address);
        connected(true);
        screen = open(login.class);
    }

    /** Types and presses login (or the direct button), then lets the answer and the timer run. */
    private void signIn(String user, String password, boolean direct) throws Exception {
        screen._username.setText(user);
        screen._password.setText(password);
        (direct ? screen._directbtn : screen._login).getObject().performClick();
        // Waits until no progress dialog is showing; the extra 300 ms of looper time lets delayed
        // steps run before the assertions.
        waitUntil(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        idle(300);
    }

    private void signIn(String user, int answer) throws Exception {
        screen = open(login.class);
        // The answer is queued before the press so it can catch the box that follows the server's
        // reply.
        answer(answer);
        signIn(user, "1234", false);
    }

    @Test
    public void signInWithTenOrMoreDaysLeftOpensHomeAndSavesTheUser() throws Exception {
        // A password in non-ASCII digits still signs in, and login2 keeps those characters
        // unchanged.
        signIn("far@example.com", "\u06f1\u06f2\u06f3\u06f4", false);
        assertTrue(screen.isFinishing());
        assertEquals("home", started());
        assertEquals("far@example.com", value("SELECT user2 FROM login2"));
        assertEquals("\u06f1\u06f2\u06f3\u06f4", value("SELECT pass2 FROM login2"));
    }

    @Test
    public void wrongPasswordEnablesTheButtonAgain() throws Exception {
        // A rejected password leaves the screen open, enables login again and starts nothing.
        signIn("far@example.com", "9999", false);
        assertTrue(screen._login.getObject().isEnabled());
        assertFalse(screen.isFinishing());
        assertNull(started());
        assertEquals(0, login._mm);
    }

    @Test
    public void expiredAccountExitsOrRenews() throws Exception {
        // For an expired account, positive kills the process and neutral opens tamdid without
        // killing it.
        signIn("old@example.com", DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // Clears the kill record so the first sign-in cannot satisfy the second sign-in's check.
        ShadowProcess.clearKilledProcesses();
        signIn("old@example.com", DialogInterface.BUTTON_NEUTRAL);
        assertEquals("tamdid", started());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void oneToNineDaysLeftWarnsThenEntersOrRenews() throws Exception {
        signIn("soon@example.com", DialogInterface.BUTTON_POSITIVE);
        // The warning for the user with 5 days left contains that count.
        assertTrue(dialogText().toString().contains("5"));
        assertEquals("home", started());
        signIn("soon@example.com", DialogInterface.BUTTON_NEUTRAL);
        assertEquals("tamdid", started());
    }

    @Test
    public void lastDaySaysTheAccountHasEndedThenExitsOrRenews() throws Exception {
        // An expiry on today's date is handled like an expired one.
        signIn("today@example.com", DialogInterface.BUTTON_POSITIVE);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        signIn("today@example.com", DialogInterface.BUTTON_NEUTRAL);
        assertEquals("tamdid", started());
    }

    @Test
    public void withoutConnectionOrServerItEntersOfflineAndOpensHome() throws Exception {
        // With data off, login goes offline, sets login._offlinecheck to 1 and still opens home.
        connected(false);
        signIn("far@example.com", "1234", false);
        assertEquals(1, login._offlinecheck);
        assertTrue(screen.isFinishing());
        assertEquals("home", started());

        // _offlinecheck is static and freshProcess does not reset it, so the test sets it to 0
        // itself.
        login._offlinecheck = 0;
        connected(true);
        // Nothing listens on port 1, so the request cannot connect.
        System.setProperty("gallero.server", "http://127.0.0.1:1");
        screen = open(login.class);
        signIn("far@example.com", "1234", false);
        assertEquals(1, login._offlinecheck);
        assertEquals("home", started());
    }

    @Test
    public void directButtonAsksTheKindOfEntry() throws Exception {
        // Direct entry: positive opens maps, negative opens radyabi, and neutral stays on login.
        answer(DialogInterface.BUTTON_POSITIVE);
        signIn("far@example.com", "1234", true);
        assertEquals("maps", started());

        screen = open(login.class);
        answer(DialogInterface.BUTTON_NEGATIVE);
        screen._directbtn.getObject().performClick();
        assertEquals("radyabi", started());
        radyabi web = open(radyabi.class);
        // radyabi's web view is as tall as the whole layout.
        assertEquals(web.layout.getHeight(), web.layout.findViewWithTag("webview1").getLayoutParams().height);

        answer(DialogInterface.BUTTON_NEUTRAL);
        screen._directbtn.getObject().performClick();
        assertNull(started());
        assertFalse(screen.isFinishing());
    }
}
