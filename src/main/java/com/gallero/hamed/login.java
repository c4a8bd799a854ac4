/*
 * A login screen that forwards Android lifecycle, key, menu and permission callbacks into the BA
 * event runtime and then drives a sign-in flow. The first onCreate in a process builds processBA.
 * Each instance waits for its first layout pass, then raises globals, activity_create and
 * activity_resume in that order. The static event subs share state through static fields and
 * through mostCurrent's instance fields, so they assume a live current activity. The flow runs as
 * follows: activity_create opens the local SQLite copy and fills saved credentials; a login click
 * posts a session request; _session_onnext stores the expiration and enables the timer; _time_tick
 * picks the next activity from the days left.
 */
package com.gallero.hamed;

import aghajari.retrofit.Amir_ResponseBody;
import aghajari.retrofit.Amir_RetrofitRequest;
import aghajari.retrofit.Builder;
import aghajari.retrofit.Retrofit;

import amin.shahedi.ariagp.AriaVolley;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CompoundButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import ir.anamsoftware.persiandateultimate.ManamPDUltimate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * The BA runtime reaches this class through B4AActivity to add menu items. The event subs are
 * static and reach the live instance's widgets and activityBA through mostCurrent, so they run
 * correctly only while an instance is current.
 */
public class login extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. WaitForLayout and ResumeMessage compare
	 * against it to ignore instances that are no longer in front.
	 */
	public static login mostCurrent;
	/**
	 * Reset to false on every onCreate and set once by WaitForLayout, so afterFirstLayout runs at
	 * most once per created instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create of the process has been raised, and is passed as
	 * its firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide and created only when null, so it outlives activity recreation and keeps the
	 * loaded sub table.
	 */
	public static BA processBA;
	/**
	 * Per-instance and null until afterFirstLayout builds it. onResume relies on that null to tell
	 * a first resume from a later one.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it and leave one login screen.
     */
    public static WeakReference<Activity> previousOne;
        /**
         * Cached answer to subExists for the key subs; null means the lookup has not been made
         * yet.
         */
        private Boolean onKeySubExist = null;
        private Boolean onKeyUpSubExist = null;
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA is null only on the first creation in the process, so sub loading and the
		// device scale happen once.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.gallero.hamed", "com.gallero.hamed.login");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (login).");
				p.finish();
			}
		}
        // Events stay marked as paused until afterFirstLayout has raised activity_create and
        // activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which is why these calls come
		// before the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Drops the old activity BA so nothing targets a stale activity until afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Lets WaitForLayout run again for this new instance even if an older instance already
		// completed layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // Polling is posted here only when the starter helper returns true; the helper also
        // receives wl.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout reports a nonzero width, pins the layout params
	 * to the measured size, then calls afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			// Stops if layout already completed or the activity paused meanwhile, which sets
			// mostCurrent to null.
			if (afterFirstLayout || mostCurrent == null)
				return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
			// Fixing the height and width to pixel values keeps later layout loading working
			// against a stable size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's activityBA, raises globals then activity_create then activity_resume.
	 * It returns early if another instance became current while waiting.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.gallero.hamed", "com.gallero.hamed.login");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts the view id counter so views created by LoadLayout in activity_create get ids
        // from zero.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.gallero.hamed.login", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals are initialised through main before the "globals" event creates this
        // activity's widget wrappers, which LoadLayout then binds.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (login) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create can start another activity or finish this one, so currency is checked
		// again before resuming.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (login) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // On API 11 and later the options menu is rebuilt through reflection so items added during
        // activity_create appear.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
        }
	}
	/**
	 * Items are only collected here; onCreateOptionsMenu turns them into Android menu items.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick sub
            // exists to receive the click.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook returning true takes over menu creation; with no collected items, false is
        // returned and no menu is shown.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bi : menuItems) {
			android.view.MenuItem mi = menu.add(bi.title);
			if (bi.drawable != null)
				mi.setIcon(bi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bi.addToBar) {
						android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 
                            android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, and a click raises "<name>_click" from
			// the UI thread.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick and consumes the selection; other items
    // get the default handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The focus event is raised only when its sub exists, which avoids an event dispatch on
       // every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Holds the lower-cased event name and always reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Other modules pass this class to StartActivity.
     */
    public static Class<?> getObject() {
		return login.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A hook that returns true consumes the key before the activity_keypress sub is asked.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and later, Back is posted to the handler and consumed immediately, so the
			// sub runs on a later turn of the message loop. Any other key is handled inline.
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hde = new HandleKeyDelayed();
				hde.kc = keyCode;
				BA.handler.post(hde);
				return true;
			}
			else {
				HandleKeyDelayed hde = new HandleKeyDelayed();
				hde.kc = keyCode;
				// An inline key reaches super.onKeyDown only when runDirectly returns false.
				if (hde.runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for Back
		 * finishes the activity. For example, _activity_keypress returns False after a positive
		 * answer, so finish() runs here after its own Finish. A false result for any other key
		 * falls through to default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
            return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key down: a null or true result from activity_keyup consumes the key,
			// and false falls back to super.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skips the pause event when create never finished (_activity null) or a newer instance is
        // already current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (login) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes WaitForLayout and any pending ResumeMessage ignore this
        // instance.
        mostCurrent = null;

        // Only an instance that is not finishing is remembered, so a later onCreate can close it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // A later resume posts ResumeMessage, which raises activity_resume on the next handler
        // turn. The first resume is raised by afterFirstLayout instead.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and raises activity_resume only if that activity is still current
     * when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (login) Resume **");
		    if (mostCurrent == activity.get())
			    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// processBA receives the result first so its pending callers are served; the hook is then
		// told the codes without the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals and creates fresh widget wrappers for
		// this instance.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult per permission, paired with whether its grant
        // result equals PERMISSION_GRANTED. This relies on the two arrays having equal length.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static void initializeProcessGlobals() {
             try {
                // Calls initializeProcessGlobals on the main class by reflection. Any failure is
                // rethrown unchecked, which aborts afterFirstLayout.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
       
    }
/**
 * Opened in _activity_create on the internal copy of dblogin.db and used by every sub that touches
 * tables.
 */
public static SQL _sql1 = null;
/**
 * Shared cursor reused by several subs, each of which closes it after its loop.
 */
public static SQL.CursorWrapper _cur = null;
/**
 * Left open on tbl2 after _activity_create; _checkbox1_checkedchange reads its save column later
 * without re-querying.
 */
public static SQL.CursorWrapper _cursor1 = null;
/**
 * Receives user2 of the last login2 row matching the typed credentials.
 */
public static String _matn = "";
public static RuntimePermissions _rp = null;
/**
 * Set by the radio button handlers and also written into the telm1 column of every row.
 */
public static String _server = "";
/**
 * Set to 1 when the home activity is opened without a server session.
 */
public static int _offlinecheck = 0;
/**
 * Filled from the session response; _time_tick takes its first 10 characters as the expiry date.
 */
public static String _expirationtime = "";
/**
 * Hold dialog results for the checkbox, label5, session error and timer dialogs.
 */
public static int _tai = 0;
public static int _tai2 = 0;
public static int _idnum = 0;
public static String _namecar = "";
public static String _mobile = "";
public static String _imei = "";
/**
 * Becomes 1 after a successful session response. While it is 1, the login paths skip sending a new
 * request but still show the progress dialog.
 */
public static int _mm = 0;
/**
 * Last user2 and pass2 read from login2, used to prefill the fields when save is "1".
 */
public static String _user2 = "";
public static String _pass2 = "";
public static int _ceditx = 0;
/**
 * 0 for the login button path and 1 for the direct button path; _time_tick uses it to choose
 * between home and maps.
 */
public static int _directint = 0;
public Common __c = null;
public AriaVolley _volley = null;
/**
 * Widget wrappers are created in _globals and bound by LoadLayout in _activity_create.
 */
public EditTextWrapper _username = null;
public EditTextWrapper _password = null;
public ButtonWrapper _login = null;
public ButtonWrapper _signup1 = null;
public LabelWrapper _label3 = null;
public ButtonWrapper _sign = null;
public CompoundButtonWrapper.CheckBoxWrapper _checkbox1 = null;
public Amir_RetrofitRequest _req = null;
public Retrofit _retrofit = null;
public Builder _builder = null;
public Timer _time = null;
public LabelWrapper _label5 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton1 = null;
public CompoundButtonWrapper.RadioButtonWrapper _radiobutton2 = null;
public ButtonWrapper _directbtn = null;
public httputils2service _httputils2service = null;
public dateutils _dateutils = null;
/**
 * Module references used only through getObject to start the matching activity.
 */
public com.gallero.hamed.main _main = null;
public com.gallero.hamed.doucment _doucment = null;
public com.gallero.hamed.helpsite _helpsite = null;
public com.gallero.hamed.home _home = null;
public com.gallero.hamed.hsms _hsms = null;
public com.gallero.hamed.list _list = null;
public com.gallero.hamed.login2 _login2 = null;
public com.gallero.hamed.maps _maps = null;
public com.gallero.hamed.multinsimcart _multinsimcart = null;
public com.gallero.hamed.parsijoomap _parsijoomap = null;
public com.gallero.hamed.radyabi _radyabi = null;
public com.gallero.hamed.rtbdrt _rtbdrt = null;
public com.gallero.hamed.setting _setting = null;
public com.gallero.hamed.signup _signup = null;
public com.gallero.hamed.simupdate _simupdate = null;
public com.gallero.hamed.site _site = null;
public com.gallero.hamed.smsrevarse _smsrevarse = null;
public com.gallero.hamed.smsrsign _smsrsign = null;
public com.gallero.hamed.starter _starter = null;
public com.gallero.hamed.tamdid _tamdid = null;
public com.gallero.hamed.up _up = null;
public com.gallero.hamed.update _update = null;
public com.gallero.hamed.utils _utils = null;
public com.gallero.hamed.verify _verify = null;

public static String  _activity_create(boolean _firsttime) throws Exception{
// LoadLayout binds the layout's views to the wrapper fields, so it must run before any widget
// below is read.
mostCurrent._activity.LoadLayout("main",mostCurrent.activityBA);
// The timer fires every 100 ms once _session_onnext enables it.
mostCurrent._time.Initialize(processBA,"time",(long) (100));
_rp.CheckAndRequest(processBA,_rp.PERMISSION_SEND_SMS);
// The asset database is copied only when no internal copy exists, so later writes to the internal
// copy persist across launches.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dblogin.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dblogin.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dblogin.db");
 };
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dblogin.db",anywheresoftware.b4a.keywords.Common.False);
// With both fields empty, login stays disabled until _username_textchanged runs.
if ((mostCurrent._username.getText()).equals("") && (mostCurrent._password.getText()).equals("")) { 
mostCurrent._login.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
// Row 0 of tbl2 holds the save flag; "1" means stored credentials should fill the fields.
_cursor1.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM tbl2")));
_cursor1.setPosition((int) (0));
if ((_cursor1.GetString("save")).equals("1")) { 
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.True);
_cur.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM login2")));
{
final int step = 1;
final int limit = (int) (_cur.getRowCount()-1);
for (int i = (int) (0) ; (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
_cur.setPosition(i);
mostCurrent._user2 = _cur.GetString("user2");
mostCurrent._pass2 = _cur.GetString("pass2");
 }
};
_cur.Close();
mostCurrent._login.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._username.setText(BA.ObjectToCharSequence(mostCurrent._user2));
mostCurrent._password.setText(BA.ObjectToCharSequence(mostCurrent._pass2));
 }else {
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._username.setText(BA.ObjectToCharSequence(""));
mostCurrent._password.setText(BA.ObjectToCharSequence(""));
 };
// Either checked radio button stores the server value into every telm1 row; with neither checked,
// _server keeps its value.
if (mostCurrent._radiobutton1.getChecked()) { 
_server = "http://203.0.113.10:8082";
_sql1.ExecNonQuery("UPDATE _tblcar_old_20201103 set telm1=('"+_server+"')");
 }else if(mostCurrent._radiobutton2.getChecked()) { 
_server = "http://203.0.113.10:8082";
_sql1.ExecNonQuery("UPDATE _tblcar_old_20201103 set telm1=('"+_server+"')");
 };
anywheresoftware.b4a.keywords.Common.LogImpl("58650809",_server,0);
return "";
}
/**
 * Only Back opens the confirmation. A positive answer finishes and exits and returns False. Any
 * other answer returns True, so HandleKeyDelayed consumes the key and the screen stays. Other keys
 * return False and get default handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
int _result = 0;
_result = 0;
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0642\u0635\u062f \u062e\u0631\u0648\u062c \u062f\u0627\u0631\u06cc\u062f"),BA.ObjectToCharSequence(""),"\u0628\u0644\u0647","\u062e\u06cc\u0631","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
// No action is taken on the result of the SMS permission request.
if ((_permission).equals(_rp.PERMISSION_SEND_SMS)) { 
};
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Queries login2 for rows matching the typed username and password. Only when at least one matches
 * can save become "1"; with no match, save is set to "0" whatever the checkbox state.
 */
public static String  _checkbox1_checkedchange(boolean _checked) throws Exception{
int _i = 0;
_cur.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT * FROM login2 WHERE user2 = ? AND pass2 = ?",new String[]{mostCurrent._username.getText(),mostCurrent._password.getText()})));
if (_cur.getRowCount()>0) { 
{
final int step = 1;
final int limit = (int) (_cur.getRowCount()-1);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_cur.setPosition(_i);
_matn = _cur.GetString("user2");
 }
};
if (mostCurrent._checkbox1.getChecked()==anywheresoftware.b4a.keywords.Common.True) { 
_sql1.ExecNonQuery("UPDATE tbl2 SET save='1'");
// The prompt appears only when the save flag read through _cursor1 is not "1". Any answer other
// than positive sets save back to "0" and unchecks the box.
if ((_cursor1.GetString("save")).equals("1") == false) { 
_tai = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0628\u0627 \u0632\u062f\u0646 \u0627\u06cc\u0646 \u062f\u06a9\u0645\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0634\u0645\u0627 \u0630\u062e\u06cc\u0631\u0647 \u062e\u0648\u0627\u0647\u062f \u0634\u062f."),BA.ObjectToCharSequence(""),"\u0628\u0644\u0647","\u062e\u06cc\u0631","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE==_tai) { 
 }else {
_sql1.ExecNonQuery("UPDATE tbl2 set save='0'");
mostCurrent._checkbox1.setChecked(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 }else {
_sql1.ExecNonQuery("UPDATE tbl2 set save='0'");
 };
 }else {
_sql1.ExecNonQuery("UPDATE tbl2 set save='0'");
 };
_cur.Close();
return "";
}
/**
 * Returns true when mobile data reports CONNECTED or the wifi_on setting is "1". It returns false
 * for DISCONNECTED, SUSPENDED, any other state, or an exception, which also shows a toast.
 */
public static boolean  _checkconnection() throws Exception{
anywheresoftware.b4a.phone.Phone _phone = null;
try { 
_phone = new anywheresoftware.b4a.phone.Phone();
if ((_phone.GetDataState()).equals("CONNECTED") || (_phone.GetSettings("wifi_on")).equals(BA.NumberToString(1))) { 
if (true) return anywheresoftware.b4a.keywords.Common.True;
 }else {
if ((_phone.GetDataState()).equals("DISCONNECTED")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else if((_phone.GetDataState()).equals("SUSPENDED")) { 
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0628\u062a\u062f\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
 };
return false;
}
public static String  _devices_onerror(String _error,int _errorcode) throws Exception{
// Shows the error text and logs the numeric code, then hides the progress dialog so the screen is
// usable again.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(_error),BA.ObjectToCharSequence("\u062e\u0637\u0627"),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("59568258",BA.NumberToString(_errorcode),0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _devices_onnext(Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * Three-way choice. A positive answer runs the login request with _directint set to 1, so a later
 * successful tick opens maps. A negative answer opens radyabi. Cancel does nothing.
 */
public static String  _directbtn_click() throws Exception{
int _result = 0;
anywheresoftware.b4a.objects.collections.Map _map = null;
try { 
// positive: new tracking system, negative: web-based tracking system, cancel: back
_result = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u06cc\u06a9 \u06af\u0632\u06cc\u0646\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence("\u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0648\u0639 \u0648\u0631\u0648\u062f"),"\u0633\u0627\u0645\u0627\u0646\u0647 \u0631\u062f\u06cc\u0627\u0628\u06cc \u062c\u062f\u06cc\u062f","\u0628\u0627\u0632\u06af\u0634\u062a","\u0633\u0627\u0645\u0627\u0646\u0647 \u0631\u062f\u06cc\u0627\u0628\u06cc \u062a\u062d\u062a \u0648\u0628",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// When either maps._ntf or home._ntf is nonzero, no request is sent and maps opens directly.
if (com.gallero.hamed.maps._ntf==0) { 
if (com.gallero.hamed.home._ntf==0) { 
mostCurrent._builder.Initialize(processBA).baseUrl("http://203.0.113.10:8082");
mostCurrent._builder.addCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builder.addCookie(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._builder.UnsafeMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builder.ContentType("application/x-www-form-urlencoded");
// Marks this request as the direct path before the response arrives, so _time_tick routes to maps.
_directint = (int) (1);
mostCurrent._retrofit.Initialize(processBA,mostCurrent._builder);
if (_checkconnection()) { 
if (_mm==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("59175060","hi",0);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
// Digits are normalised with _fa2en before posting. The email and password fields go to
// /api/session under event prefix "session", so replies arrive in _session_onnext or
// _session_onerror.
_map.Put((Object)("email"),(Object)(_fa2en(mostCurrent._username.getText())));
_map.Put((Object)("password"),(Object)(_fa2en(mostCurrent._password.getText())));
mostCurrent._req.Initialize("post","session","/api/session",new Object[]{(Object)(_map.getObject())});
mostCurrent._req.setRetrofit(mostCurrent._retrofit);
// Start returns the running request, which replaces the stored one; login is disabled until an
// error re-enables it.
mostCurrent._req = mostCurrent._req.Start();
mostCurrent._login.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u060c \u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f !!"),anywheresoftware.b4a.keywords.Common.False);
_rp.CheckAndRequest(processBA,_rp.PERMISSION_SEND_SMS);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0634\u0645\u0627 \u0645\u062a\u0635\u0644 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f \u0648 \u06cc\u0627 \u0636\u0639\u06cc\u0641 \u0627\u0633\u062a. \u0627\u0645\u06a9\u0627\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0633\u0627\u0645\u0627\u0646\u0647 \u0631\u062f\u06cc\u0627\u0628\u06cc \u062f\u0631 \u062d\u0627\u0644\u062a \u0622\u0641\u0644\u0627\u06cc\u0646 \u0646\u06cc\u0633\u062a."),anywheresoftware.b4a.keywords.Common.False);
 };
 }
else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._maps.getObject()));
 };
 }
else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._maps.getObject()));
 };
 }else if(_result==anywheresoftware.b4a.keywords.Common.DialogResponse.NEGATIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._radyabi.getObject()));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
// Any exception in the flow is only logged, and no dialog or navigation follows.
anywheresoftware.b4a.keywords.Common.LogImpl("59175098",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Runs ten passes. Pass i takes character i of the digit table and replaces every occurrence in
 * the text with the decimal string of i, so table index 7 becomes "7". Other characters are
 * unchanged, and empty text returns empty.
 */
public static String  _fa2en(String _text) throws Exception{
String _digit = "";
int _i = 0;
// replaces Persian digits with Latin ones
_digit = "";
{
final int step = 1;
final int limit = (int) (9);
for (_i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_digit = "\u06f0\u06f1\u06f2\u06f3\u06f4\u06f5\u06f6\u06f7\u06f8\u06f9".substring(_i,(int) (_i+1));
_text = _text.replace(_digit,BA.NumberToString(_i));
 }
};
if (true) return _text;
return "";
}
/**
 * Runs on every activity creation through the "globals" event. It creates fresh wrappers and
 * resets the per-screen values; _ceditx ends at 1.
 */
public static String  _globals() throws Exception{
mostCurrent._volley = new AriaVolley();
mostCurrent._expirationtime = "";
_tai = 0;
_tai2 = 0;
_idnum = 0;
mostCurrent._username = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._password = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._login = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._signup1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._label3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sign = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._checkbox1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
mostCurrent._req = new aghajari.retrofit.Amir_RetrofitRequest();
mostCurrent._retrofit = new aghajari.retrofit.Retrofit();
mostCurrent._builder = new aghajari.retrofit.Builder();
mostCurrent._namecar = "";
mostCurrent._mobile = "";
mostCurrent._imei = "";
mostCurrent._time = new anywheresoftware.b4a.objects.Timer();
_mm = 0;
mostCurrent._label5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.CompoundButtonWrapper.RadioButtonWrapper();
mostCurrent._user2 = "";
mostCurrent._pass2 = "";
_ceditx = 0;
_ceditx = (int) (1);
mostCurrent._directbtn = new anywheresoftware.b4a.objects.ButtonWrapper();
_directint = (int) (0);
return "";
}
public static String  _hamed_onerror(String _e) throws Exception{
// Only logs the error text.
anywheresoftware.b4a.keywords.Common.LogImpl("59371649",_e,0);
return "";
}
public static String  _label3_click() throws Exception{
return "";
}
/**
 * When online, shows an account notice. A positive answer finishes this screen and opens signup;
 * when offline, only a toast is shown.
 */
public static String  _label5_click() throws Exception{
if (_checkconnection()) { 
_tai = (int) (0);
_tai = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u062f\u0631 \u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u0645\u0634\u062a\u0631\u06cc \u0642\u062f\u06cc\u0645\u06cc \u0647\u0633\u062a\u06cc\u062f \u0644\u0637\u0641\u0627 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062c\u062f\u06cc\u062f \u0627\u06cc\u062c\u0627\u062f ** \u0646\u06a9\u0646\u06cc\u062f **. \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0648\u0631\u0648\u062f \u0634\u0645\u0627 \u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u0628\u0647 \u0633\u0627\u0645\u0627\u0646\u0647 \u0645\u06cc \u0628\u0627\u0634\u062f. 09120000000 "),BA.ObjectToCharSequence(""),"\u0627\u06cc\u062c\u0627\u062f \u062d\u0633\u0627\u0628 \u062c\u062f\u06cc\u062f","\u0644\u063a\u0648","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE==_tai) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._signup.getObject()));
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Same request flow as the direct button, with _directint 0. If the connection check fails, it
 * sets _offlinecheck to 1, finishes, and opens home. When either _ntf is nonzero, home opens
 * without finishing this screen.
 */
public static String  _login_click() throws Exception{
anywheresoftware.b4a.objects.collections.Map _map = null;
try { 
if (com.gallero.hamed.maps._ntf==0) { 
if (com.gallero.hamed.home._ntf==0) { 
mostCurrent._builder.Initialize(processBA).baseUrl("http://203.0.113.10:8082");
mostCurrent._builder.addCache(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builder.addCookie(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._builder.UnsafeMode(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._builder.ContentType("application/x-www-form-urlencoded");
_directint = (int) (0);
mostCurrent._retrofit.Initialize(processBA,mostCurrent._builder);
if (_checkconnection()) { 
if (_mm==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("59109536","hi",0);
_map = new anywheresoftware.b4a.objects.collections.Map();
_map.Initialize();
_map.Put((Object)("email"),(Object)(_fa2en(mostCurrent._username.getText())));
_map.Put((Object)("password"),(Object)(_fa2en(mostCurrent._password.getText())));
mostCurrent._req.Initialize("post","session","/api/session",new Object[]{(Object)(_map.getObject())});
mostCurrent._req.setRetrofit(mostCurrent._retrofit);
mostCurrent._req = mostCurrent._req.Start();
mostCurrent._login.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631 \u060c \u0644\u0637\u0641\u0627 \u0635\u0628\u0631 \u06a9\u0646\u06cc\u062f !!"),anywheresoftware.b4a.keywords.Common.False);
_rp.CheckAndRequest(processBA,_rp.PERMISSION_SEND_SMS);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0634\u0645\u0627 \u0645\u062a\u0635\u0644 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f \u0648 \u06cc\u0627 \u0636\u0639\u06cc\u0641 \u0627\u0633\u062a. \u0648\u0631\u0648\u062f \u0622\u0641\u0644\u0627\u06cc\u0646 \u0628\u0631\u0627\u06cc \u0634\u0645\u0627 \u0641\u0639\u0627\u0644 \u0634\u062f. \u0627\u0645\u06a9\u0627\u0646 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0633\u0627\u0645\u0627\u0646\u0647 \u0631\u062f\u06cc\u0627\u0628\u06cc \u062f\u0631 \u062d\u0627\u0644\u062a \u0622\u0641\u0644\u0627\u06cc\u0646 \u0646\u06cc\u0633\u062a."),anywheresoftware.b4a.keywords.Common.False);
_offlinecheck = (int) (1);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
 };
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
 };
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("59109572",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _login_longclick() throws Exception{
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(":)"),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Creates the process-wide SQL, cursor and permission wrappers that _activity_create later
 * initialises, and clears the server state.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_cur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_cursor1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_matn = "";
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_server = "";
_offlinecheck = (int) (0);
return "";
}
public static String  _radiobutton1_checkedchange(boolean _checked) throws Exception{
_server = "http://203.0.113.10:8082";
anywheresoftware.b4a.keywords.Common.LogImpl("58781826",_server,0);
// Writes the chosen server into telm1 of every row of that table, since the update has no WHERE
// clause.
_sql1.ExecNonQuery("UPDATE _tblcar_old_20201103 set telm1=('"+_server+"')");
return "";
}
public static String  _radiobutton2_checkedchange(boolean _checked) throws Exception{
_server = "http://203.0.113.10:8082";
_sql1.ExecNonQuery("UPDATE _tblcar_old_20201103 set telm1=('"+_server+"')");
anywheresoftware.b4a.keywords.Common.LogImpl("58847363",_server,0);
return "";
}
/**
 * Status 400 offers exit or opens tamdid. Status 401 shows a toast and re-enables login for
 * another try. Any other code logs in offline: it sets _offlinecheck to 1, finishes, and opens
 * home. All paths then log and hide the progress dialog.
 */
public static String  _session_onerror(String _e,int _statuscode) throws Exception{
if (_statuscode==400) { 
_tai2 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u0639\u062a\u0628\u0627\u0631 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u062a\u0645\u0627\u0645 \u0634\u062f\u0647 \u0627\u0633\u062a. \u0628\u0631\u0627\u06cc \u062a\u0645\u062f\u06cc\u062f \u0647\u0645 \u0627\u06a9\u0646\u0648\u0646 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f"),BA.ObjectToCharSequence(""),"\u062e\u0631\u0648\u062c \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646","\u062a\u0645\u062f\u06cc\u062f \u0627\u06a9\u0627\u0646\u062a","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (_tai2==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
Common.ExitApplication();
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tamdid.getObject()));
 };
 }else if(_statuscode==401) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0648 \u06cc\u0627 \u0631\u0645\u0632 \u0648\u0631\u0648\u062f \u0627\u0634\u062a\u0628\u0627\u0647 \u0645\u06cc \u0628\u0627\u0634\u062f"),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._login.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0648\u0631\u0648\u062f \u0622\u0641\u0644\u0627\u06cc\u0646 \u0641\u0639\u0627\u0644 \u0634\u062f. \u0634\u0645\u0627 \u0628\u0647 \u0635\u0648\u0631\u062a \u0622\u0641\u0644\u0627\u06cc\u0646 \u0648\u0627\u0631\u062f \u0633\u0627\u0645\u0627\u0646\u0647 \u0634\u062f\u06cc\u062f."),anywheresoftware.b4a.keywords.Common.False);
_offlinecheck = (int) (1);
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
 };
anywheresoftware.b4a.keywords.Common.LogImpl("59502742",BA.NumberToString(_statuscode),0);
anywheresoftware.b4a.keywords.Common.LogImpl("59502743",_e,0);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public static String  _session_onnext(Amir_ResponseBody _response) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
String _devicereadonly = "";
String _poilayer = "";
int _zoom = 0;
String _coordinateformat = "";
String _token = "";
String _administrator = "";
String _readonly = "";
String _phone = "";
String _limitcommands = "";
String _twelvehourformat = "";
String _name = "";
anywheresoftware.b4a.objects.collections.Map _attributes = null;
String _disabled = "";
int _id = 0;
int _userlimit = 0;
String _map = "";
int _devicelimit = 0;
String _email = "";
double _longitude = 0;
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// The response body is converted to text and parsed as one JSON object. Most fields go only into
// locals, and only expirationTime is kept in a field.
_parser.Initialize(BA.ObjectToString(_response));
_m = new anywheresoftware.b4a.objects.collections.Map();
_m = _parser.NextObject();
_devicereadonly = BA.ObjectToString(_m.Get((Object)("deviceReadonly")));
_poilayer = BA.ObjectToString(_m.Get((Object)("poiLayer")));
_zoom = (int) (BA.ObjectToNumber(_m.Get((Object)("zoom"))));
_coordinateformat = BA.ObjectToString(_m.Get((Object)("coordinateFormat")));
_token = BA.ObjectToString(_m.Get((Object)("token")));
_administrator = BA.ObjectToString(_m.Get((Object)("administrator")));
_readonly = BA.ObjectToString(_m.Get((Object)("readonly")));
_phone = BA.ObjectToString(_m.Get((Object)("phone")));
mostCurrent._expirationtime = BA.ObjectToString(_m.Get((Object)("expirationTime")));
_limitcommands = BA.ObjectToString(_m.Get((Object)("limitCommands")));
_twelvehourformat = BA.ObjectToString(_m.Get((Object)("twelveHourFormat")));
_name = BA.ObjectToString(_m.Get((Object)("name")));
_attributes = new anywheresoftware.b4a.objects.collections.Map();
_attributes.setObject((anywheresoftware.b4a.objects.collections.Map.MyMap)(_m.Get((Object)("attributes"))));
_disabled = BA.ObjectToString(_m.Get((Object)("disabled")));
_id = (int) (BA.ObjectToNumber(_m.Get((Object)("id"))));
_userlimit = (int) (BA.ObjectToNumber(_m.Get((Object)("userLimit"))));
_map = BA.ObjectToString(_m.Get((Object)("map")));
_devicelimit = (int) (BA.ObjectToNumber(_m.Get((Object)("deviceLimit"))));
_email = BA.ObjectToString(_m.Get((Object)("email")));
_longitude = BA.ObjectToNumber(_m.Get((Object)("longitude")));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Marks a successful session so repeated clicks do not send another request.
_mm = (int) (1);
_cur.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM Tbl1")));
{
final int step = 1;
final int limit = (int) (_cur.getRowCount()-1);
// Keeps the last Tbl1 row's namecar, Mobile and imei values, as in the login2 loop in
// _activity_create.
for (int _i = (int) (0) ; (step > 0 && _i <= limit) || (step < 0 && _i >= limit); _i = ((int)(0 + _i + step)) ) {
_cur.setPosition(_i);
mostCurrent._namecar = _cur.GetString("namecar");
mostCurrent._mobile = _cur.GetString("Mobile");
mostCurrent._imei = _cur.GetString("imei");
 }
};
_cur.Close();
// The updates have no WHERE clause, so every login2 row receives the typed credentials; an empty
// login2 table stores nothing.
_sql1.ExecNonQuery2("UPDATE login2 set user2=(?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._username.getText()}));
_sql1.ExecNonQuery2("UPDATE login2 set pass2=(?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._password.getText()}));
// Enables the 100 ms timer, so _time_tick runs shortly after the response and acts on
// _expirationtime.
mostCurrent._time.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _sign_click() throws Exception{
return "";
}
/**
 * Compares today with the stored expiration and navigates accordingly, then disables the timer so
 * this runs once per successful session.
 */
public static String  _time_tick() throws Exception{
String _expy = "";
String _time = "";
ManamPDUltimate _p = null;
int _dyf = 0;
try { 
_expy = "";
// Keeps the date part and swaps dashes for slashes, so "YYYY-MM-DDThh..." becomes "YYYY/MM/DD".
// Text shorter than 10 characters throws and lands in the catch.
_expy = mostCurrent._expirationtime.substring((int) (0),(int) (10)).replace("-","/");
anywheresoftware.b4a.keywords.Common.LogImpl("59306115",_expy,0);
// Setting the date format changes it for the whole process, not only for this call.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
_time = anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_p = new ManamPDUltimate();
// days left until the account expires
_dyf = (int) (_p.CalculateDaysBetween(_fa2en(_time),_fa2en(_expy)));
// From 1 to 9 days shows a warning with the count, after which the user can continue or open
// tamdid. At 0 the account counts as expired. At 10 or more the user continues straight on. A
// negative count matches no branch, so nothing navigates and the timer is still turned off.
if (_dyf<10 && _dyf>=1) { 
_tai2 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u062a\u0646\u0647\u0627 "+BA.NumberToString(_dyf)+" \u0631\u0648\u0632 \u062f\u06cc\u06af\u0631 \u0627\u0632 \u0627\u0639\u062a\u0628\u0627\u0631 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u0628\u0627\u0642\u06cc \u0645\u0627\u0646\u062f\u0647 \u0627\u0633\u062a . \u0628\u0631\u0627\u06cc \u062a\u0645\u062f\u06cc\u062f \u0647\u0645 \u0627\u06a9\u0646\u0648\u0646 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f."),BA.ObjectToCharSequence(""),"\u0648\u0631\u0648\u062f \u0628\u0647 \u0633\u0627\u0645\u0627\u0646\u0647","\u062a\u0645\u062f\u06cc\u062f \u0627\u06a9\u0627\u0646\u062a","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (_tai2==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// _directint decides the destination: 0 from the login button opens home with a toast, and 1 from
// the direct button opens maps.
if (_directint==0) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0648\u0627\u0631\u062f \u0633\u0627\u0645\u0627\u0646\u0647 \u0634\u062f\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._maps.getObject()));
 };
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tamdid.getObject()));
 };
 }else if(_dyf==0) { 
_tai2 = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("\u0627\u0639\u062a\u0628\u0627\u0631 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u062a\u0645\u0627\u0645 \u0634\u062f\u0647 \u0627\u0633\u062a. \u0628\u0631\u0627\u06cc \u062a\u0645\u062f\u06cc\u062f \u0647\u0645 \u0627\u06a9\u0646\u0648\u0646 \u0627\u0642\u062f\u0627\u0645 \u0646\u0645\u0627\u06cc\u06cc\u062f"),BA.ObjectToCharSequence(""),"\u062e\u0631\u0648\u062c \u0627\u0632 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646","\u062a\u0645\u062f\u06cc\u062f \u0627\u06a9\u0627\u0646\u062a","",(Bitmap) anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (_tai2==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.ExitApplication();
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._tamdid.getObject()));
 };
 }else if(_dyf>=10) { 
if (_directint==0) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0648\u0627\u0631\u062f \u0633\u0627\u0645\u0627\u0646\u0647 \u0634\u062f\u06cc\u062f"),anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._maps.getObject()));
 };
 };
// Disabling here keeps the timer from firing again and repeating the dialogs and navigation.
mostCurrent._time.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e) {
			// A missing or malformed expiration ends here. It shows an error dialog and stops the
			// timer, with no navigation.
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u0634\u0645\u0627 \u062a\u0627\u0631\u06cc\u062e \u0627\u0646\u0642\u0636\u0627\u0621 \u062a\u0639\u06cc\u06cc\u0646 \u0646\u0634\u062f\u0647 \u0627\u0633\u062a."),BA.ObjectToCharSequence("\u062e\u0637\u0627"),mostCurrent.activityBA);
mostCurrent._time.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _username_textchanged(String _old,String _new) throws Exception{
// Any edit to the username re-enables login and the checkbox, undoing the empty-field disable from
// _activity_create.
mostCurrent._login.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._checkbox1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _volley_onerror(String _error) throws Exception{
// Shows a fixed message; the error text passed in is ignored.
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("salam"),BA.ObjectToCharSequence("\u062e\u0637\u0627"),mostCurrent.activityBA);
return "";
}
}
