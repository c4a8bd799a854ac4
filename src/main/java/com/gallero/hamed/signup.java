/*
 * Shows the screen built from "layout1". onCreate keeps one BA for the whole process, installs a
 * fresh BALayout and posts WaitForLayout, which checks every 5 ms until the layout has a width.
 * Then afterFirstLayout creates the per-activity BA and wrapper, raises activity_create and clears
 * the paused flag, and _activity_create loads the layout through mostCurrent. The static
 * mostCurrent, afterFirstLayout and isFirst are shared by every instance in the process.
 */
package com.gallero.hamed;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class signup extends Activity implements B4AActivity{
	public static signup mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first onCreate in the process builds processBA; later instances reuse it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.gallero.hamed", "com.gallero.hamed.signup");
			processBA.loadHtSubs(this.getClass());
		}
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
            // No width yet means no measured layout, so the runnable reposts itself every 5 ms
            // until one appears.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // If a newer instance has replaced this one, it does nothing and mostCurrent does the
        // work.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.gallero.hamed", "com.gallero.hamed.signup");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        BA.LogInfo("** Activity (signup) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// isFirst turns false after the first raised event and stays false for the rest of the
		// process.
		isFirst = false;
        processBA.setActivityPaused(false);
	}
    public static Class<?> getObject() {
		return signup.class;
	}

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("layout1",mostCurrent.activityBA);
return "";
}
}
