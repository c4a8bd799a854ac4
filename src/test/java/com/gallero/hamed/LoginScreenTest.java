/*
 * Drives the login screen through its widget fields and checks the effects in the SQLite tables,
 * message boxes, toasts and started activities. Each test opens login with open and queues any
 * answer before the click that shows a box. It reads and changes the database with value and exec
 * from AppTest.
 */
package com.gallero.hamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.os.Process;
import android.view.KeyEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

/** Remember me, sign up, Back, typing and the server choice on the login screen. */
public class LoginScreenTest extends AppTest {
    private login screen;

    /**
     * Fills both fields directly without pressing login.
     */
    private void type(String user, String password) {
        screen._username.setText(user);
        screen._password.setText(password);
    }

    @Test
    public void rememberMeSavesOnlyTheSignedInUser() {
        screen = open(login.class);
        // Puts a known user into login2 so the checkbox has a signed-in user to compare the typed
        // name against.
        exec("UPDATE login2 SET user2 = ?, pass2 = ?", "owner", "1234");
        type("owner", "1234");
        // Queued before the click because the checkbox shows a message box; the test only checks
        // that one appeared.
        answer(DialogInterface.BUTTON_POSITIVE);
        screen._checkbox1.getObject().performClick();
        assertNotNull(dialogText());
        assertEquals("1", value("SELECT save FROM tbl2"));

        screen.finish();
        // A new login instance reads save = 1 back, refills the user name and checks the box.
        screen = open(login.class);
        assertEquals("owner", screen._username.getText());
        assertTrue(screen._checkbox1.getChecked());
        screen._checkbox1.getObject().performClick();
        assertEquals("0", value("SELECT save FROM tbl2"));
        screen._checkbox1.getObject().performClick();
        assertEquals("1", value("SELECT save FROM tbl2"));

        // When the typed user differs from the one in login2, clicking the box sets save to 0.
        type("other", "1234");
        screen._checkbox1.getObject().performClick();
        assertEquals("0", value("SELECT save FROM tbl2"));
    }

    @Test
    public void label5OffersANewAccountOnlyWithAConnection() {
        screen = open(login.class);
        // Without a connection the label gives a toast and starts nothing.
        connected(false);
        screen._label5.getObject().performClick();
        assertNotNull(toast());
        assertNull(started());

        connected(true);
        // Neutral closes the offer and login stays; positive finishes login and starts signup.
        answer(DialogInterface.BUTTON_NEUTRAL);
        screen._label5.getObject().performClick();
        assertFalse(screen.isFinishing());
        assertNull(started());

        answer(DialogInterface.BUTTON_POSITIVE);
        screen._label5.getObject().performClick();
        assertTrue(screen.isFinishing());
        assertEquals("signup", started());
        signup form = open(signup.class);
        // The signup layout puts its view at 83% of the height, e.g. 800 pixels gives 664.
        assertEquals((int) (0.83 * form.layout.getHeight()), form.layout.findViewWithTag("signup").getTop());
    }

    @Test
    public void backAsksBeforeExiting() {
        screen = open(login.class);
        // Neutral on the exit prompt keeps the screen; positive finishes it and kills the process.
        answer(DialogInterface.BUTTON_NEUTRAL);
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(10);
        assertFalse(screen.isFinishing());

        answer(DialogInterface.BUTTON_POSITIVE);
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(10);
        assertTrue(screen.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void typingEnablesLoginAndServerChoiceIsStored() {
        screen = open(login.class);
        screen._username.setText("o");
        // A single typed character is enough to enable both login and the checkbox.
        assertTrue(screen._login.getObject().isEnabled());
        assertTrue(screen._checkbox1.getObject().isEnabled());

        screen._radiobutton2.getObject().performClick();
        // Both radio buttons write the same telm1 value; clearing it in between shows that
        // radiobutton1 writes it again rather than leaving the old value.
        assertEquals("http://203.0.113.10:8082", value("SELECT telm1 FROM _tblcar_old_20201103"));
        exec("UPDATE _tblcar_old_20201103 SET telm1 = ''");
        screen._radiobutton1.getObject().performClick();
        assertEquals("http://203.0.113.10:8082", value("SELECT telm1 FROM _tblcar_old_20201103"));

        // A long press on login gives a fixed toast.
        screen._login.getObject().performLongClick();
        assertEquals(":)", toast());
    }
}
