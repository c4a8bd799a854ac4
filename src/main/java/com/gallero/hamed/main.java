/*
 * Starts the app the same way the other screens start: onCreate sets up the shared BA and layout,
 * and WaitForLayout checks every 5 ms until the layout has a width before afterFirstLayout runs.
 * afterFirstLayout also calls initializeProcessGlobals before it raises activity_create, so the
 * process globals of login and setting exist before any screen uses them. _activity_create loads
 * "splash", starts login and finishes this activity.
 */
package com.gallero.hamed;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * The first module: the launcher. It runs every module's process globals once per process, shows
 * the splash and opens login.
 */
public class main extends Activity implements B4AActivity{
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The shared BA and the device scale are set up only once per process, on the first
		// onCreate.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.gallero.hamed", "com.gallero.hamed.main");
			processBA.loadHtSubs(this.getClass());
	        // The display density goes to BALayout once, before any layout is loaded.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		}
        // Marked paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
		BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.gallero.hamed", "com.gallero.hamed.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        // Runs before activity_create, so the event handler can rely on the other modules'
        // globals.
        initializeProcessGlobals();
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return main.class;
	}

public static void initializeProcessGlobals() {
    // Guards against a second run on later creations of main in the same process.
    if (main.processGlobalsRun == false) {
	    // The flag is set before the calls, so a failing call is not tried again on the next
	    // creation; the checked exception surfaces wrapped in a RuntimeException.
	    main.processGlobalsRun = true;
		try {
		    login._process_globals();
		    setting._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
public com.gallero.hamed.login _login = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
// getObject is static, so calling it through the null _login field resolves to login.getObject()
// and never reads the field.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._login.getObject()));
// Finishing right after the start means the launcher does not stay behind login on the back stack.
mostCurrent._activity.Finish();
return "";
}
}
