/*
 * Declares an activity holding a static int _ntf and a getObject returning maps.class.
 */
package com.gallero.hamed;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;

public class maps extends Activity implements B4AActivity{
public static int _ntf = 0;
    public static Class<?> getObject() {
		return maps.class;
	}
}
