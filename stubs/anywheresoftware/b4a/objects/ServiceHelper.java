// Stand-in for the B4A runtime's ServiceHelper. This program has no Starter service to start
// before an activity, so an activity goes on at once.
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** True: the caller posts its own waiter, as no service has to start first; the flag is for that service. */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean flag) {
            return true;
        }
    }
}
