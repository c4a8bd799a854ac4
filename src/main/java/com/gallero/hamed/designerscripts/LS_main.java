/*
 * Places a login form: two input rows, each stacked with a panel of identical bounds, captions to
 * their right, a label beside a checkbox, a full-width login button and a bottom label. LS_general
 * sets the scale rate, then writes each view's bounds as fractions of width and height.
 */
package com.gallero.hamed.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main 
{
/**
 * Each key used must be present in views, or the .vw access throws NullPointerException. The scale
 * parameter is not read.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
		LayoutBuilder.setScaleRate(0.3d); //sets the scale rate to 0.3
		// With width 720 and height 1280, username gets left (int)57.6 = 57, width (int)410.4 =
		// 410, top (int)601.6 = 601 and height (int)102.4 = 102.
		views.get("username").vw.setLeft((int)(0.08d*width));
		views.get("username").vw.setWidth((int)((0.65d*width)-(0.08d*width)));
		views.get("username").vw.setTop((int)(0.47d*height));
		views.get("username").vw.setHeight((int)((0.55d*height)-(0.47d*height)));
		// The same bounds as username, so the two views occupy one rectangle. password and panel2
		// pair the same way.
		views.get("panel1").vw.setLeft((int)(0.08d*width));
		views.get("panel1").vw.setWidth((int)((0.65d*width)-(0.08d*width)));
		views.get("panel1").vw.setTop((int)(0.47d*height));
		views.get("panel1").vw.setHeight((int)((0.55d*height)-(0.47d*height)));
		views.get("password").vw.setLeft((int)(0.08d*width));
		views.get("password").vw.setWidth((int)((0.65d*width)-(0.08d*width)));
		views.get("password").vw.setTop((int)(0.56d*height));
		views.get("password").vw.setHeight((int)((0.64d*height)-(0.56d*height)));
		views.get("panel2").vw.setLeft((int)(0.08d*width));
		views.get("panel2").vw.setWidth((int)((0.65d*width)-(0.08d*width)));
		views.get("panel2").vw.setTop((int)(0.56d*height));
		views.get("panel2").vw.setHeight((int)((0.64d*height)-(0.56d*height)));
		// Starts at 0.63, before the input field's right edge at 0.65, so the caption overlaps the
		// field horizontally by 0.02 of the width.
		views.get("label1").vw.setLeft((int)(0.63d*width));
		views.get("label1").vw.setWidth((int)((0.92d*width)-(0.63d*width)));
		views.get("label1").vw.setTop((int)(0.47d*height));
		views.get("label1").vw.setHeight((int)((0.55d*height)-(0.47d*height)));
		views.get("label2").vw.setLeft((int)(0.63d*width));
		views.get("label2").vw.setWidth((int)((0.92d*width)-(0.63d*width)));
		views.get("label2").vw.setTop((int)(0.56d*height));
		views.get("label2").vw.setHeight((int)((0.64d*height)-(0.56d*height)));
		views.get("label4").vw.setLeft((int)(0.08d*width));
		views.get("label4").vw.setWidth((int)((0.8d*width)-(0.08d*width)));
		views.get("label4").vw.setTop((int)(0.66d*height));
		views.get("label4").vw.setHeight((int)((0.74d*height)-(0.66d*height)));
		// Shares label4's row, 0.66 to 0.74, and begins just past label4's right edge at 0.8.
		views.get("checkbox1").vw.setLeft((int)(0.81d*width));
		views.get("checkbox1").vw.setWidth((int)((0.92d*width)-(0.81d*width)));
		views.get("checkbox1").vw.setTop((int)(0.66d*height));
		views.get("checkbox1").vw.setHeight((int)((0.74d*height)-(0.66d*height)));
		// The full inner width, 0.08 to 0.92, matching the outer edges of the rows above.
		views.get("login").vw.setLeft((int)(0.08d*width));
		views.get("login").vw.setWidth((int)((0.92d*width)-(0.08d*width)));
		views.get("login").vw.setTop((int)(0.75d*height));
		views.get("login").vw.setHeight((int)((0.83d*height)-(0.75d*height)));
		views.get("label3").vw.setLeft((int)(0.08d*width));
		views.get("label3").vw.setWidth((int)((0.92d*width)-(0.08d*width)));
		views.get("label3").vw.setTop((int)(0.87d*height));
		views.get("label3").vw.setHeight((int)((0.92d*height)-(0.87d*height)));
}
}
