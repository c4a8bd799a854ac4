/*
 * Sends SMS command texts to the number stored in a local SQLite table and edits the stored login
 * details, as one Android screen run under the B4A runtime. The Activity lifecycle methods hand
 * work to processBA, which waits until the first layout pass has sized the screen. It then builds
 * process-wide state (_process_globals) and per-activity view wrappers (_globals), and raises
 * activity_create. That handler loads the "setting" layout, copies dblogin.db out of the assets if
 * it is missing, and opens it into _sql1. The click handlers switch which panel group is visible,
 * read Tbl1 through the shared cursor _cur1, and either write edits back with UPDATE statements or
 * build a command text sent to the stored Mobile number. Send results return through the check
 * events.
 */
package com.gallero.hamed;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IME;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.phone.PhoneEvents;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.navdrawer.NavigationDrawer;

import java.lang.ref.WeakReference;

/**
 * All handler subs below are static and reach views only through mostCurrent, so they assume an
 * instance is current. processBA is created once per process and reused by every later instance of
 * this activity.
 */
public class setting extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and set to null in onPause. Any handler that runs while it is
	 * null fails when it dereferences a view.
	 */
	public static setting mostCurrent;
	/**
	 * Reset to false by each onCreate. WaitForLayout sets it to true once the root layout has a
	 * size, and stops polling when it finds it already true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create in this process has been raised. It is passed as
	 * that handler's FirstTime argument and then cleared.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes that
     * instance if it still exists and is not the new one. onDestroy clears the reference.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * One cursor shared by every click handler. Each handler loads a new query into it, walks
     * every row and closes it before returning.
     */
    public static SQL.CursorWrapper _cur1 = null;
public static SQL.CursorWrapper _cursor1 = null;
public static SQL _sql1 = null;
/**
 * _ramz, _tell and _user hold the Pasw, Mobile and User columns of the last Tbl1 row read by the
 * most recent handler. Every SMS command goes to _tell, and most embed _ramz in the text.
 */
public static String _ramz = "";
public static String _tell = "";
public static String _user = "";
public static RuntimePermissions _rp = null;
/**
 * Phone number text taken from edittext5 (_shom) and edittext6 (_shom1) just before the admin and
 * noadmin commands are built.
 */
public static String _shom = "";
public static String _shom1 = "";
/**
 * _globals sets this to 0 and the end of _activity_create sets it to 1.
 */
public static int _f = 0;
/**
 * Holds the button code from the last Msgbox2 confirmation. Handlers compare it with
 * DialogResponse.POSITIVE.
 */
public static int _tai = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public IME _ime = null;
public NavigationDrawer _navi = null;
public PanelWrapper _pcantent = null;
public Phone.PhoneSms _sms = null;
public PhoneEvents _check = null;
public Phone.PhoneWakeState _pw = null;
public EditTextWrapper _username = null;
public EditTextWrapper _password = null;
public EditTextWrapper _password2 = null;
public EditTextWrapper _mobile = null;
public ButtonWrapper _back = null;
public MediaPlayerWrapper _mp1 = null;
public MediaPlayerWrapper _mp2 = null;
public MediaPlayerWrapper _mp3 = null;
public ButtonWrapper _button1 = null;
public ButtonWrapper _button2 = null;
public ButtonWrapper _button3 = null;
public ButtonWrapper _button4 = null;
public ButtonWrapper _button5 = null;
public ButtonWrapper _button6 = null;
public EditTextWrapper _edittext1 = null;
public ButtonWrapper _button7 = null;
public ButtonWrapper _button8 = null;
public PanelWrapper _panel1 = null;
public PanelWrapper _panel2 = null;
public PanelWrapper _panel3 = null;
public PanelWrapper _panel4 = null;
public EditTextWrapper _edittext2 = null;
public EditTextWrapper _edittext3 = null;
public EditTextWrapper _edittext4 = null;
public ButtonWrapper _button9 = null;
public ButtonWrapper _button10 = null;
public ButtonWrapper _button11 = null;
public ButtonWrapper _button12 = null;
public EditTextWrapper _edittext5 = null;
public PanelWrapper _panel5 = null;
public PanelWrapper _panel6 = null;
public EditTextWrapper _edittext6 = null;
public ButtonWrapper _button13 = null;
public ButtonWrapper _button14 = null;
public ButtonWrapper _button16 = null;
public ButtonWrapper _button15 = null;
public EditTextWrapper _edittext7 = null;
public LabelWrapper _label2 = null;
public EditTextWrapper _edittext8 = null;
public ButtonWrapper _button17 = null;
public com.gallero.hamed.main _main = null;
public com.gallero.hamed.login _login = null;
public com.gallero.hamed.signup _signup = null;
public com.gallero.hamed.home _home = null;
public com.gallero.hamed.list _list = null;
public com.gallero.hamed.radyabi _radyabi = null;
public com.gallero.hamed.site _site = null;

/**
 * Finds the class named package + ".main" by reflection and calls its static
 * initializeProcessGlobals. Any failure, such as a missing class or method, is rethrown unchecked
 * and stops activity creation.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }
/**
 * Installs an empty BALayout as the content view and postpones all runtime setup until that layout
 * has been measured.
 */
public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// The first creation in the process builds processBA, registers this class's handler subs
		// and records the screen density used for scaling. A later creation instead finishes an
		// older instance still held in previousOne, unless that instance is this same object.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.gallero.hamed", "com.gallero.hamed.setting");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (setting).");
				p.finish();
			}
		}
        // Keeps the runtime in the paused state until afterFirstLayout or ResumeMessage clears it.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Android requires window features to be requested before setContentView adds content,
		// otherwise it throws. That is why this comes before the layout is created. Both flags are
		// constants, so there is never a title bar and the screen is always full screen.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
        // Drops the shared reference to the previous activity BA until afterFirstLayout installs
        // the one for this instance.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Cleared again so that the new poll measures this instance's layout even if an earlier
		// instance had already finished its layout pass.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // startFromActivity receives the WaitForLayout runnable. The poll is posted from here,
        // after 5 ms, only when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms on the main handler until the root layout reports a non-zero
	 * width. It then pins the layout params to the measured height and width and runs
	 * afterFirstLayout once. It stops quietly if the layout has already been handled or no
	 * instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixing the params to the measured pixels keeps later size changes, such as the soft
			// keyboard opening, from resizing the root layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA for this layout, publishes it weakly in the shared process BA, runs
	 * process and activity globals, then raises activity_create and activity_resume in that order.
	 * It returns early if a newer instance became current while the layout was pending.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.gallero.hamed", "com.gallero.hamed.setting");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the view id counter so that the views created by this instance's layout are
        // numbered from zero again.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The extra SHELL and CREATE events, and the re-initialisation of the activity wrapper,
        // happen only when the runtime reports shell mode. Otherwise this block is skipped.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.gallero.hamed.setting", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: the cursor, database and permission objects, and the view wrappers,
        // must all exist before activity_create uses them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (setting) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// While activity_create ran, another activity may have been started or another instance
		// may have become current. In that case resume is not raised for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (setting) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection. It
        // forces the menu to be rebuilt after the create handler has had a chance to add items
        // through addMenuItem.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * Collects menu items for onCreateOptionsMenu to turn into real menu entries. The list is
	 * created on the first call.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button through reflection when an activity_actionbarhomeclick
	 * handler exists. A hook that returns true takes over building the menu. With no collected
	 * items the method returns false and no menu is shown. Otherwise each item gets its title, an
	 * optional icon, placement in the action bar on API 11 and later, and a click listener.
	 */
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
		try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
		} catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi,
				                android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with the runtime culture. For example, an item with
			// event name "Save" raises "save_click" when clicked.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The up/home button is routed to activity_actionbarhomeclick and reported as consumed. Every
    // other item goes to the default handling.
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
       // The focus change is forwarded only when a handler sub exists, which avoids raising an
       // event that has no receiver.
       if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises the item's event name plus "_click" from the UI thread, with the item title as the
	 * sender, and always reports the click as consumed.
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
    public static Class<?> getObject() {
		return setting.class;
	}
	/**
	 * Caches the subExists result for each key handler so the lookup runs once per instance. Null
	 * means the lookup has not run yet.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	/**
	 * Hooks get the key first. When activity_keypress exists, a back press on API 18 and later is
	 * posted to the handler and reported as consumed at once, so the sub runs after this call
	 * returns. Other keys call the sub directly and are consumed only if it says so.
	 */
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.keyCode = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int keyCode;
		public void run() {
			runDirectly(keyCode);
		}
		/**
		 * A null or true result from activity_keypress consumes the key. A false result for the
		 * back key makes this method finish the activity itself. A false result for any other key
		 * falls through to the default handling.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true) {
                return true;
            }
			else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
	 /**
	  * Same pattern as onKeyDown but for activity_keyup, with no delayed path. A null or true
	  * result consumes the key release.
	  */
	 @Override
	 public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so that later getIntent calls see the newest one rather than
		// the one that first started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    /**
     * Does nothing if the first layout never completed (_activity is null) or if this is not the
     * current instance. Otherwise it dismisses any open message box and raises activity_pause with
     * UserClosed set from isFinishing. It then clears mostCurrent and, when the activity is not
     * finishing, remembers it so the next onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (setting) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whichever instance is destroyed, so a destroyed activity is never finished again
		// by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // On the first resume activityBA is still null. afterFirstLayout raises activity_resume
        // itself in that case, so posting here as well would raise resume twice.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
     /**
      * Holds the activity weakly and raises activity_resume only if that activity is still current
      * when the message runs. A resume that was followed by a pause before the handler ran is
      * therefore dropped.
      */
     private static class ResumeMessage implements Runnable {
    	 private final WeakReference<Activity> activity;
    	 public ResumeMessage(Activity activity) {
    		 this.activity = new WeakReference<Activity>(activity);
    	 }
		public void run() {
            setting current = mostCurrent;
            if (current == null || current != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (setting) Resume **");
		    if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime receives the result first so that any pending callback for this request code
		// is resolved before hooks see it.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the "globals" event, which runs _globals to create fresh view wrappers for this
	 * instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    /**
     * Raises one activity_permissionresult per permission.
     */
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Pairs permissions and grantResults by index and raises one event per pair. For example,
        // a single granted SMS permission raises one activity_permissionresult with that
        // permission name and true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// The permission request is asynchronous. The result arrives later through
// activity_permissionresult, and the code below continues either way.
_rp.CheckAndRequest(processBA,_rp.PERMISSION_SEND_SMS);
// Attaches the views from the layout file named setting to this activity through activityBA. The
// click handlers below need these views attached before they run.
mostCurrent._activity.LoadLayout("setting",mostCurrent.activityBA);
// Each player is initialised before Load and reads its sound file from the app assets.
mostCurrent._mp1.Initialize();
mostCurrent._mp1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Ok.wav");
mostCurrent._mp2.Initialize();
mostCurrent._mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Error.wav");
mostCurrent._mp3.Initialize();
mostCurrent._mp3.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Free.wav");
// copy the bundled database on first start
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dblogin.db"))) { 
// The copy runs only when the file is missing, so edits already made to the internal copy survive
// restarts.
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"dblogin.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dblogin.db");
 };
// The third argument False means the database is not created if it is missing. The copy above
// guarantees the file exists. This one connection is shared by every handler.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"dblogin.db",anywheresoftware.b4a.keywords.Common.False);
// Registers the phone events under the prefix "check", so the sent status of each SMS arrives at
// _check_smssentstatus.
mostCurrent._check.Initialize(processBA,"check");
// Keeps the screen awake while this screen is shown. activity_pause releases the lock and
// activity_resume takes it again, so it is not held in the background.
mostCurrent._pw.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._ime.Initialize("");
// Limits edittext7 and edittext8 to three characters, which matches the three-digit padding that
// _button16_click applies.
mostCurrent._ime.SetLengthFilter((android.widget.EditText)(mostCurrent._edittext7.getObject()),(int) (3));
mostCurrent._ime.SetLengthFilter((android.widget.EditText)(mostCurrent._edittext8.getObject()),(int) (3));
_f = (int) (1);
return "";
}
/**
 * The back key finishes this screen and starts home, then returns false. Through runDirectly, that
 * false result for back also calls finish(). Any other key returns false and gets the default
 * handling.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (_f==_f) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._pw.ReleaseKeepAlive();
return "";
}
public static String  _activity_permissionresult(String _permission,boolean _result) throws Exception{
if ((_permission).equals(_rp.PERMISSION_SEND_SMS)) { 
 };
return "";
}
public static String  _activity_resume() throws Exception{
mostCurrent._pw.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Closes this screen and opens the home activity, the same as the back key does.
 */
public static String  _back_click() throws Exception{
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._home.getObject()));
return "";
}
/**
 * Shows panel5 and hides every other panel and field group. Each of these show handlers hides the
 * groups the others show, so opening one group closes the rest.
 */
public static String  _button1_click() throws Exception{
mostCurrent._button16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button17.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button10.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Closes the login-edit group that _button5_click opened, along with the fix-value fields, without
 * saving anything.
 */
public static String  _button10_click() throws Exception{
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button10.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button17.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext8.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Takes a number from edittext5, loads the stored password and Mobile, and asks for confirmation.
 * On Yes it texts an admin command to the stored Mobile and returns "false". On No it returns
 * "true". Any exception records the error and shows the toast saying no value was entered.
 */
public static String  _button11_click() throws Exception{
try { 
_rp.CheckAndRequest(processBA,_rp.PERMISSION_SEND_SMS);
_shom = mostCurrent._edittext5.getText();
_cur1.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
{
final int step = 1;
// The limit is rowCount - 1. An empty table gives -1, so the loop runs zero times and _ramz, _tell
// and _user keep their earlier values. With several rows, the last row's values win.
final int limit = (int) (_cur1.getRowCount()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
_cur1.setPosition(i);
_ramz = _cur1.GetString("Pasw");
_tell = _cur1.GetString("Mobile");
_user = _cur1.GetString("User");
 }
};
_cur1.Close();
_tai = (int) (0);
// Msgbox2 blocks until a button is pressed and returns its DialogResponse code. Only the positive
// button, labelled "yes", goes on to send.
_tai = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("آیا برای انجام این کار مطمئن هستید؟")),BA.ObjectToCharSequence(""),"بله","خیر","",(Bitmap)anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (_tai==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
// Drops the first character and adds the country code. For example, "09120000000" becomes
// "9120000000" and then "+989120000000". An empty field makes substring throw, which is caught and
// shown as the no-value toast.
String _number = "+98"+_shom.substring((int) (1));
// With password "1234" and the number above, the text sent is "admin1234 +989120000000". The
// recipient is the Mobile value exactly as stored.
mostCurrent._sms.Send(_tell+"","admin"+_ramz+" "+_number);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(("در حال ارسال پیامک به دستگاه ...")),anywheresoftware.b4a.keywords.Common.False);
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(("مقداری وارد نشده است")),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
return "";
}
/**
 * Hides every group, including panel5, which closes the admin entry that _button1_click opened.
 */
public static String  _button12_click() throws Exception{
mostCurrent._button16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button17.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button10.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Works the same way as _button11_click but reads edittext6 and sends "noadmin" + password + " " +
 * number. It also hides the fix-value fields first.
 */
public static String  _button13_click() throws Exception{
try { 
mostCurrent._button16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button17.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext8.setVisible(anywheresoftware.b4a.keywords.Common.False);
_rp.CheckAndRequest(processBA,_rp.PERMISSION_SEND_SMS);
_shom1 = mostCurrent._edittext6.getText();
_cur1.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
{
final int step = 1;
final int limit = (int) (_cur1.getRowCount()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
_cur1.setPosition(i);
_ramz = _cur1.GetString("Pasw");
_tell = _cur1.GetString("Mobile");
_user = _cur1.GetString("User");
 }
};
_cur1.Close();
_tai = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("آیا برای انجام این کار مطمئن هستید؟")),BA.ObjectToCharSequence(""),"بله","خیر","",(Bitmap)anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (_tai==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
String _number = "+98"+_shom1.substring((int) (1));
mostCurrent._sms.Send(_tell+"","noadmin"+_ramz+" "+_number);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(("در حال ارسال پیامک به دستگاه ...")),anywheresoftware.b4a.keywords.Common.False);
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(("مقداری وارد نشده است")),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
return "";
}
/**
 * Hides every group, including panel6, which closes the entry that _button2_click opened.
 */
public static String  _button14_click() throws Exception{
mostCurrent._button16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button17.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button10.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows the two value fields, their label and the send and cancel buttons (button16 and button17),
 * and hides every other group.
 */
public static String  _button15_click() throws Exception{
mostCurrent._button16.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button17.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button10.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Reads two values from edittext7 (s) and edittext8 (t), pads them to three digits and texts a
 * "fix" command that includes the stored password to the stored Mobile. A non-numeric or empty
 * value makes parseDouble throw, which ends in the no-value toast without sending.
 */
public static String  _button16_click() throws Exception{
try { 
String _sprefix = "";
String _tprefix = "";
String _s = mostCurrent._edittext7.getText();
String _t = mostCurrent._edittext8.getText();
_cur1.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
{
final int step = 1;
final int limit = (int) (_cur1.getRowCount()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
_cur1.setPosition(i);
_ramz = _cur1.GetString("Pasw");
_tell = _cur1.GetString("Mobile");
_user = _cur1.GetString("User");
 }
};
_cur1.Close();
if (_f==_f) { 
// pad both values to three digits for the device command
if (Double.parseDouble(_s)<10) { 
_sprefix = "00";
 }else if(Double.parseDouble(_s)>=10 && Double.parseDouble(_s)<=99) { 
_sprefix = "0";
 }else if(Double.parseDouble(_s)>=100) { 
_sprefix = "";
 };
// Any t below 10 is replaced entirely by "010" because its own text is cleared, so "3" becomes
// "010". Values from 10 to 99 gain one zero, so "45" becomes "045".
if (Double.parseDouble(_t)<10) { 
_tprefix = "010";
_t = "";
 }else if(Double.parseDouble(_t)>=10 && Double.parseDouble(_t)<=99) { 
_tprefix = "0";
 }else if(Double.parseDouble(_t)>=100) { 
_tprefix = "";
 };
// If the stored User value is empty, substring throws here, and the catch shows the toast before
// any SMS is sent.
String _number = "+98"+_user.substring((int) (1));
// With t "45", s "5" and password "1234", the text is "fix045s005m***n1234".
mostCurrent._sms.Send(_tell+"","fix"+_tprefix+_t+"s"+_sprefix+_s+"m***n"+_ramz);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(("در حال ارسال پیامک به دستگاه ...")),anywheresoftware.b4a.keywords.Common.False);
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(("مقداری وارد نشده است")),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
return "";
}
/**
 * Cancel for the fix-value fields: hides them and every other group.
 */
public static String  _button17_click() throws Exception{
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button17.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button10.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Shows panel6 and hides every other group, the same pattern as _button1_click with panel5.
 */
public static String  _button2_click() throws Exception{
mostCurrent._button16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button17.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button10.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Hides panel5 and panel6, then asks whether the user accepts having to enter the username and
 * password again on the next entry. On Yes it sets save to '0' in every tbl2 row, because the
 * UPDATE has no WHERE clause, and shows a saved toast. On No nothing changes.
 */
public static String  _button3_click() throws Exception{
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
_tai = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("در صورت تایید برای ورود مجدد به نرم افزار باید نام کاربری و رمز عبور خود را وارد نمایید")),BA.ObjectToCharSequence(""),"بله","خیر","",(Bitmap)anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (_tai==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_sql1.ExecNonQuery("UPDATE tbl2 set save='0'");
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تنظیمات ذخیره شد"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Shows the SIM-number group and fills edittext1 from the last Tbl1 row. _button7_click later
 * writes the field text back unchanged.
 */
public static String  _button4_click() throws Exception{
mostCurrent._button16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button17.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button8.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button10.setVisible(anywheresoftware.b4a.keywords.Common.False);
_cur1.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
{
final int step = 1;
final int limit = (int) (_cur1.getRowCount()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
_cur1.setPosition(i);
// Adds a leading 0 for display. For example, a stored Mobile of "9120000000" appears as
// "09120000000".
mostCurrent._edittext1.setText(BA.ObjectToCharSequence("0"+(_cur1.GetString("Mobile"))));
 }
};
_cur1.Close();
return "";
}
/**
 * Shows the login-edit group and fills username, password and repeated password from the last Tbl1
 * row, ready for _button9_click to save.
 */
public static String  _button5_click() throws Exception{
mostCurrent._button16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button17.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext2.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext3.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._edittext4.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button9.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._button10.setVisible(anywheresoftware.b4a.keywords.Common.True);
_cur1.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
{
final int step = 1;
final int limit = (int) (_cur1.getRowCount()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
_cur1.setPosition(i);
mostCurrent._edittext2.setText(BA.ObjectToCharSequence(_cur1.GetString("User")));
mostCurrent._edittext3.setText(BA.ObjectToCharSequence(_cur1.GetString("Pasw")));
mostCurrent._edittext4.setText(BA.ObjectToCharSequence(_cur1.GetString("Pasw2")));
 }
};
_cur1.Close();
return "";
}
/**
 * Hides the other groups, loads the stored values and asks for confirmation. On Yes it texts
 * "begin" + password to the stored Mobile, for example "begin1234". An empty stored User makes the
 * substring below throw, so the no-value toast appears instead.
 */
public static String  _button6_click() throws Exception{
try { 
mostCurrent._button16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button17.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel5.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel6.setVisible(anywheresoftware.b4a.keywords.Common.False);
_cur1.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
{
final int step = 1;
final int limit = (int) (_cur1.getRowCount()-1);
for (int i = (int) (0); (step > 0 && i <= limit) || (step < 0 && i >= limit); i = ((int)(0 + i + step)) ) {
_cur1.setPosition(i);
_ramz = _cur1.GetString("Pasw");
_tell = _cur1.GetString("Mobile");
_user = _cur1.GetString("User");
 }
};
_cur1.Close();
_tai = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence(("آیا برای انجام این کار مطمئن هستید؟")),BA.ObjectToCharSequence(""),"بله","خیر","",(Bitmap)anywheresoftware.b4a.keywords.Common.Null,mostCurrent.activityBA);
if (_tai==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
String _number = "+98"+_user.substring((int) (1));
mostCurrent._sms.Send(_tell+"","begin"+_ramz);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(("در حال ارسال پیامک به دستگاه ...")),anywheresoftware.b4a.keywords.Common.False);
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.False);
 }else {
if (true) return BA.ObjectToString(anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(("مقداری وارد نشده است")),anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
return "";
}
public static String  _button7_click() throws Exception{
// Without a WHERE clause, every row of tbl1 gets the new Mobile value. The value is bound as a
// parameter, not spliced into the SQL text.
_sql1.ExecNonQuery2("UPDATE tbl1 set Mobile=(?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._edittext1.getText()}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(("شماره سیم کارت دستگاه تغییر پیدا کرد")),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button17.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext8.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Cancel for the SIM-number group: hides it and the fix-value fields without writing anything.
 */
public static String  _button8_click() throws Exception{
mostCurrent._edittext1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button8.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel1.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button17.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext8.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Saves only when the two password fields match exactly (String.equals, case-sensitive). The three
 * UPDATEs run one after another, each on every tbl1 row. On a mismatch it shows a toast and leaves
 * the fields open.
 */
public static String  _button9_click() throws Exception{
if (mostCurrent._edittext3.getText().equals(mostCurrent._edittext4.getText())) { 
_sql1.ExecNonQuery2("UPDATE tbl1 set User=(?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._edittext2.getText()}));
_sql1.ExecNonQuery2("UPDATE tbl1 set Pasw=(?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._edittext3.getText()}));
_sql1.ExecNonQuery2("UPDATE tbl1 set Pasw2=(?)",anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{mostCurrent._edittext4.getText()}));
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(("تنظیمات با موفقیت ذخیره شد")),anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._panel4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext3.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext4.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button9.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button10.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button16.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._button17.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._label2.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext7.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._edittext8.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(("کلمه عبور مشابه هم نیستند")),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Receives the sent status of each SMS from the "check" events. A failure shows a modal error with
 * the receiver number appended. A success shows a short toast.
 */
public static String  _check_smssentstatus(boolean _successfull,String _receiver,String _text,anywheresoftware.b4a.objects.IntentWrapper _intent) throws Exception{
if (_successfull==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(("پیامک ارسال نشد"+_receiver)),BA.ObjectToCharSequence(("خطا")),mostCurrent.activityBA);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(("پیامک با موفقیت ارسال شد.")),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * On each change to edittext3, shows a modal reminder that a changed password must be six digits.
 * The code does not check the length itself.
 */
public static String  _edittext3_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence(("در هنگام تغییر رمز عبور حتما یک رمز عبور 6 رقمی را وارد نمایید")),BA.ObjectToCharSequence(("توجه")),mostCurrent.activityBA);
return "";
}
/**
 * Runs on every creation of this activity, before activity_create, through the globals event. It
 * resets _f and _tai to 0 and gives each view field a new empty wrapper for LoadLayout to attach.
 */
public static String  _globals() throws Exception{
mostCurrent._ime = new anywheresoftware.b4a.objects.IME();
_f = (int) (0);
mostCurrent._navi = new de.amberhome.navdrawer.NavigationDrawer();
mostCurrent._pcantent = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._sms = new anywheresoftware.b4a.phone.Phone.PhoneSms();
mostCurrent._check = new anywheresoftware.b4a.phone.PhoneEvents();
mostCurrent._pw = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
_tai = 0;
mostCurrent._username = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._password = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._password2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._mobile = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._back = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._mp1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mp2 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mp3 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittext1 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button8 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._panel1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edittext2 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext3 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._edittext4 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button9 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button10 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button11 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button12 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittext5 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._panel5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._edittext6 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button13 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button14 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button16 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button15 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._edittext7 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._edittext8 = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._button17 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
/**
 * Creates the process-wide cursors, database object and permission helper, and clears the values
 * read from Tbl1 and the entered numbers. _f and _tai are not reset here.
 */
public static String  _process_globals() throws Exception{
_cur1 = new SQL.CursorWrapper();
_cursor1 = new SQL.CursorWrapper();
_sql1 = new SQL();
_ramz = "";
_tell = "";
_user = "";
_rp = new anywheresoftware.b4a.objects.RuntimePermissions();
_shom = "";
_shom1 = "";
return "";
}
}
