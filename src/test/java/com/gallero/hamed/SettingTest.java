/*
 * Before each test, installs a media-info provider that records every sound source, then opens the
 * settings screen. The tests drive its buttons, fields and panels. saveDeviceAndPassword stores a
 * device number and matching passwords, which the SMS commands need. lastSms reads the shadow SMS
 * manager to check each command's destination and text. The sent PendingIntent is fired by hand to
 * check the status report.
 */
package com.gallero.hamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.util.DataSource;

import static org.robolectric.Shadows.shadowOf;

/** The settings screen's SMS commands, device number, credentials and sign-out. */
public class SettingTest extends AppTest {
    private setting screen;
    /**
     * Collects every data source the media player is given; the layout test checks the count.
     */
    private final List<DataSource> sounds = new ArrayList<>();

    @Before
    public void openSettings() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            // Each sound reports a length of 100 ms and prepares with no delay.
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        screen = open(setting.class);
    }

    private static ShadowSmsManager.TextSmsParams lastSms() {
        // Returns the last text SMS the shadow manager recorded; if nothing new was sent, it is
        // the same object as before.
        return shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
    }

    /** The device number and credentials as the user saves them on this screen. */
    private void saveDeviceAndPassword() {
        // button4 opens the device-number field and button7 saves it; button5 opens the credential
        // fields and button9 saves them. The two queued positive answers cover the boxes shown
        // along the way.
        screen._button4.getObject().performClick();
        screen._edittext1.setText("09351112222");
        screen._button7.getObject().performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        screen._button5.getObject().performClick();
        screen._edittext2.setText("09123334444");
        answer(DialogInterface.BUTTON_POSITIVE);
        screen._edittext3.setText("123456");
        screen._edittext4.setText("123456");
        screen._button9.getObject().performClick();
    }

    @Test
    public void opensWithItsLayoutAndLimitsTheFixFields() {
        // button1 sits at 10% of the layout height, e.g. 600 pixels gives 60.
        assertEquals((int) ((10d / 100) * screen.layout.getHeight()), screen._button1.getObject().getTop());
        assertEquals(View.INVISIBLE, screen._panel5.getObject().getVisibility());
        screen._edittext7.setText("12345");
        // edittext7 keeps only the first 3 characters of "12345".
        assertEquals("123", screen._edittext7.getText());
        // The wake lock is held while the screen is resumed, released on pause and taken again on
        // resume.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        ShadowInstrumentation.getInstrumentation().callActivityOnPause(screen);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        ShadowInstrumentation.getInstrumentation().callActivityOnResume(screen);
        idle(10);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Three sounds have played by this point.
        assertEquals(3, sounds.size());
    }

    @Test
    public void deviceNumberIsShownAndSaved() {
        // Mobile is stored without the leading 0, and button4 shows it with a 0 added in front.
        exec("UPDATE Tbl1 SET Mobile = '9121112222'");
        screen._button4.getObject().performClick();
        assertEquals("09121112222", screen._edittext1.getText());
        assertEquals(View.VISIBLE, screen._panel1.getObject().getVisibility());
        screen._edittext1.setText("09351112222");
        screen._button7.getObject().performClick();
        // Saved as typed, leading 0 included, and the field is hidden afterwards.
        assertEquals("09351112222", value("SELECT Mobile FROM Tbl1"));
        assertFalse(screen._edittext1.getObject().isShown());

        screen._button4.getObject().performClick();
        // button8 closes panel1 without saving.
        screen._button8.getObject().performClick();
        assertFalse(screen._panel1.getObject().isShown());
    }

    @Test
    public void credentialsAreSavedOnlyWhenThePasswordsMatch() {
        saveDeviceAndPassword();
        assertEquals("09123334444", value("SELECT User FROM Tbl1"));
        assertEquals("123456", value("SELECT Pasw FROM Tbl1"));
        assertEquals("123456", value("SELECT Pasw2 FROM Tbl1"));

        answer(DialogInterface.BUTTON_POSITIVE);
        screen._button5.getObject().performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        screen._edittext3.setText("654321");
        // With edittext3 now 654321 the two passwords differ, so a toast shows and Pasw keeps
        // 123456.
        screen._button9.getObject().performClick();
        assertEquals("کلمه عبور مشابه هم نیستند", toast());
        assertEquals("123456", value("SELECT Pasw FROM Tbl1"));
        // button10 closes panel2.
        screen._button10.getObject().performClick();
        assertFalse(screen._panel2.getObject().isShown());
    }

    @Test
    public void adminAndNoadminAreSentAfterAYes() {
        saveDeviceAndPassword();
        screen._button1.getObject().performClick();
        assertTrue(screen._edittext5.getObject().isShown());
        screen._edittext5.setText("09127654321");
        ShadowSmsManager.TextSmsParams before = lastSms();
        // Neutral on the confirmation sends nothing, so the last SMS is still the same object.
        answer(DialogInterface.BUTTON_NEUTRAL);
        screen._button11.getObject().performClick();
        assertSame(before, lastSms());
        answer(DialogInterface.BUTTON_POSITIVE);
        screen._button11.getObject().performClick();
        assertEquals("09351112222", lastSms().getDestinationAddress());
        // The text is admin, the saved password, a space and the number with its leading 0
        // replaced by +98, so 09127654321 becomes +989127654321; it goes to the saved device
        // number.
        assertEquals("admin123456 +989127654321", lastSms().getText());
        screen._edittext5.setText("");
        answer(DialogInterface.BUTTON_POSITIVE);
        screen._button11.getObject().performClick();
        // An empty number gives a toast instead of an SMS.
        assertEquals("مقداری وارد نشده است", toast());
        screen._button12.getObject().performClick();
        assertFalse(screen._panel5.getObject().isShown());

        screen._button2.getObject().performClick();
        screen._edittext6.setText("09127654321");
        answer(DialogInterface.BUTTON_POSITIVE);
        screen._button13.getObject().performClick();
        // noadmin uses the same text format as admin.
        assertEquals("noadmin123456 +989127654321", lastSms().getText());
        screen._button14.getObject().performClick();
        assertFalse(screen._panel6.getObject().isShown());
    }

    @Test
    public void beginAndFixCommands() {
        answer(DialogInterface.BUTTON_POSITIVE);
        // Before any device number is saved, begin gives the empty-value toast.
        screen._button6.getObject().performClick();
        assertEquals("مقداری وارد نشده است", toast());
        saveDeviceAndPassword();
        answer(DialogInterface.BUTTON_POSITIVE);
        screen._button6.getObject().performClick();
        // The text is begin followed directly by the saved password.
        assertEquals("begin123456", lastSms().getText());

        screen._button15.getObject().performClick();
        assertTrue(screen._edittext8.getObject().isShown());
        screen._edittext7.setText("5");
        screen._edittext8.setText("42");
        screen._button16.getObject().performClick();
        // Both fields are zero-padded to three digits: edittext8 "42" gives 042s, edittext7 "5"
        // gives 005m, then ***n and the password.
        assertEquals("fix042s005m***n123456", lastSms().getText());
        screen._edittext8.setText("");
        screen._button16.getObject().performClick();
        assertEquals("مقداری وارد نشده است", toast());
        screen._button17.getObject().performClick();
        assertFalse(screen._edittext8.getObject().isShown());
    }

    @Test
    public void signOutAfterAYes() {
        // save = 1 is the remembered-login flag; neutral keeps it and positive sets it to 0.
        exec("UPDATE tbl2 SET save = '1'");
        answer(DialogInterface.BUTTON_NEUTRAL);
        screen._button3.getObject().performClick();
        assertEquals("1", value("SELECT save FROM tbl2"));
        answer(DialogInterface.BUTTON_POSITIVE);
        screen._button3.getObject().performClick();
        assertEquals("0", value("SELECT save FROM tbl2"));
    }

    @Test
    public void sentStatusIsReported() throws Exception {
        saveDeviceAndPassword();
        answer(DialogInterface.BUTTON_POSITIVE);
        screen._button6.getObject().performClick();
        PendingIntent sent = lastSms().getSentIntent();
        // Fires the sent intent with RESULT_OK as the SMS service would, and the screen answers
        // with a toast.
        sent.send(RuntimeEnvironment.getApplication(), Activity.RESULT_OK, null);
        idle(10);
        assertEquals("پیامک با موفقیت ارسال شد.", toast());

        // A failure result shows a message box whose text ends with the device number; the queued
        // answer closes it before the watchdog has to.
        answer(DialogInterface.BUTTON_POSITIVE);
        sent.send(RuntimeEnvironment.getApplication(), SmsManager.RESULT_ERROR_GENERIC_FAILURE, null);
        idle(10);
        assertEquals("پیامک ارسال نشد09351112222", dialogText().toString());
    }

    @Test
    public void backButtonAndBackKeyOpenHome() {
        screen._back.getObject().performClick();
        assertTrue(screen.isFinishing());
        assertEquals("home", started());

        screen = open(setting.class);
        // The Back key also leads to home, like the back button.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(10);
        assertTrue(screen.isFinishing());
        assertEquals("home", started());
        home h = open(home.class);
        // home's button1 starts at 52% of the width, e.g. 480 pixels gives 249.
        assertEquals((int) (0.52 * h.layout.getWidth()), h.layout.findViewWithTag("button1").getLeft());
    }
}
