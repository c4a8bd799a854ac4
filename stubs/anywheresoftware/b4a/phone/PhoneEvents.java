// Stand-in for the B4A runtime's PhoneEvents: turns the sent status of an SMS from PhoneSms into
// eventName_smssentstatus(success, receiver, text, intent).
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;

public class PhoneEvents {
    public void Initialize(final BA ba, final String eventName) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                IntentWrapper wrapper = new IntentWrapper();
                wrapper.setObject(intent);
                ba.raiseEvent(this, eventName + "_smssentstatus", getResultCode() == Activity.RESULT_OK,
                        intent.getStringExtra("phone"), intent.getStringExtra("message"), wrapper);
            }
        };
        // Only the SMS sent status is listened for here, while B4A's PhoneEvents also reports
        // battery, connectivity, screen and other phone broadcasts.
        ba.context.registerReceiver(receiver, new IntentFilter(Phone.PhoneSms.SENT), Context.RECEIVER_EXPORTED);
    }
}
