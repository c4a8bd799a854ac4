/*
 * Declares an activity whose only method returns tamdid.class.
 */
package com.gallero.hamed;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;

public class tamdid extends Activity implements B4AActivity{
    public static Class<?> getObject() {
		return tamdid.class;
	}
}
