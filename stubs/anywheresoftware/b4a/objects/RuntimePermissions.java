// Stand-in for the B4A runtime's RuntimePermissions: asks Android for a dangerous permission and
// answers with activity_permissionresult(permission, result).
package anywheresoftware.b4a.objects;

import android.Manifest;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    /**
     * Only SEND_SMS is defined here; B4A's RuntimePermissions has a constant for each dangerous
     * permission.
     */
    public final String PERMISSION_SEND_SMS = Manifest.permission.SEND_SMS;

    public void CheckAndRequest(BA ba, String permission) {
        BA activityBA = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        boolean granted = ba.context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        if (granted || activityBA == null)
            ba.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, new Object[] {permission, granted});
        else
            activityBA.activity.requestPermissions(new String[] {permission}, 1);
    }
}
