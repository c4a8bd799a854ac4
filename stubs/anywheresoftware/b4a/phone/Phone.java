// Stand-in for the B4A runtime's Phone: the telephony state and settings, SMS sending and wake
// locks, on Android's own services.
package anywheresoftware.b4a.phone;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import anywheresoftware.b4a.BA;

public class Phone {
    /** DISCONNECTED, CONNECTING, CONNECTED or SUSPENDED. */
    public String GetDataState() {
        switch (((TelephonyManager) BA.applicationContext.getSystemService(Context.TELEPHONY_SERVICE)).getDataState()) {
            case TelephonyManager.DATA_CONNECTED:
                return "CONNECTED";
            case TelephonyManager.DATA_CONNECTING:
                return "CONNECTING";
            case TelephonyManager.DATA_SUSPENDED:
                return "SUSPENDED";
            default:
                return "DISCONNECTED";
        }
    }

    /** The system setting of that name, or "" where it is not set. */
    public String GetSettings(String setting) {
        String value = Settings.Global.getString(BA.applicationContext.getContentResolver(), setting);
        return value == null ? "" : value;
    }

    public static class PhoneSms {
        static final String SENT = "anywheresoftware.b4a.phone.SMS_SENT";
        private static int sentCount;

        /** Sends the text; PhoneEvents reports the outcome as eventName_smssentstatus. */
        public void Send(String phoneNumber, String text) {
            Intent sent = new Intent(SENT).setPackage(BA.applicationContext.getPackageName())
                    .putExtra("phone", phoneNumber).putExtra("message", text);
            PendingIntent pending = PendingIntent.getBroadcast(BA.applicationContext, sentCount++, sent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            SmsManager.getDefault().sendTextMessage(phoneNumber, null, text, pending, null);
        }
    }

    public static class PhoneWakeState {
        private static PowerManager.WakeLock wakeLock;

        @SuppressWarnings("deprecation")
        public void KeepAlive(BA ba, boolean brightScreen) {
            if (wakeLock != null)
                wakeLock.release();
            int level = brightScreen ? PowerManager.SCREEN_BRIGHT_WAKE_LOCK : PowerManager.SCREEN_DIM_WAKE_LOCK;
            wakeLock = ((PowerManager) ba.context.getSystemService(Context.POWER_SERVICE)).newWakeLock(level, "B4A:KeepAlive");
            wakeLock.acquire();
        }

        public void ReleaseKeepAlive() {
            if (wakeLock != null)
                wakeLock.release();
            wakeLock = null;
        }
    }
}
