/*
 * Positions a screen made of an image and a label across the top, then rows of views in two
 * side-by-side columns, each paired with a panel of identical bounds, then a toggle with two
 * labels and two buttons at the bottom. After all views are scaled at rate 0.3, LS_general sets
 * every listed view's left, top, width and height from fractions of the given width and height,
 * replacing the scaled bounds. Each name must be present in the map, or get returns null and the
 * call throws NullPointerException.
 */
package com.gallero.hamed.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layout1 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,  float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setLeft((int)(0.1*width));
views.get("imageview1").vw.setWidth((int)((0.9*width) - (0.1*width)));
views.get("imageview1").vw.setTop((int)(0.05*height));
views.get("imageview1").vw.setHeight((int)((0.45*height) - (0.05*height)));
// label1 spans the full 0.05 to 0.95 margin shared by both columns and starts just below
// imageview1's bottom at 0.45.
views.get("label1").vw.setLeft((int)(0.05*width));
views.get("label1").vw.setWidth((int)((0.95*width) - (0.05*width)));
views.get("label1").vw.setTop((int)(0.46*height));
views.get("label1").vw.setHeight((int)((0.54*height) - (0.46*height)));
// The right column runs from 0.505 to 0.95 of the width and the left column from 0.05 to 0.495,
// which leaves a 0.01 gap between them; with width 1000, the right column gets left 505 and width
// 445, and the left column gets left 50 and width 445.
views.get("username").vw.setLeft((int)(0.505*width));
views.get("username").vw.setWidth((int)((0.95*width) - (0.505*width)));
views.get("username").vw.setTop((int)(0.55*height));
views.get("username").vw.setHeight((int)((0.65*height) - (0.55*height)));
// panel1 takes exactly the same rectangle as username, as panel2 does for mobile, panel3 for
// password and panel4 for password2; each pair stays aligned only if both of its blocks are edited
// together.
views.get("panel1").vw.setLeft((int)(0.505*width));
views.get("panel1").vw.setWidth((int)((0.95*width) - (0.505*width)));
views.get("panel1").vw.setTop((int)(0.55*height));
views.get("panel1").vw.setHeight((int)((0.65*height) - (0.55*height)));
views.get("mobile").vw.setLeft((int)(0.05*width));
views.get("mobile").vw.setWidth((int)((0.495*width) - (0.05*width)));
views.get("mobile").vw.setTop((int)(0.55*height));
views.get("mobile").vw.setHeight((int)((0.65*height) - (0.55*height)));
views.get("panel2").vw.setLeft((int)(0.05*width));
views.get("panel2").vw.setWidth((int)((0.495*width) - (0.05*width)));
views.get("panel2").vw.setTop((int)(0.55*height));
views.get("panel2").vw.setHeight((int)((0.65*height) - (0.55*height)));
views.get("togglebutton1").vw.setLeft((int)(0.86*width));
views.get("togglebutton1").vw.setWidth((int)((0.95*width) - (0.86*width)));
views.get("togglebutton1").vw.setTop((int)(0.65*height));
views.get("togglebutton1").vw.setHeight((int)((0.7*height) - (0.65*height)));
// label2 and label3 share one rectangle from 0.1 to 0.84 across, which leaves room for
// togglebutton1 at 0.86 to 0.95. Their band from 0.655 to 0.69 lies inside the toggle's band from
// 0.65 to 0.7.
views.get("label2").vw.setLeft((int)(0.1*width));
views.get("label2").vw.setWidth((int)((0.84*width) - (0.1*width)));
views.get("label2").vw.setTop((int)(0.655*height));
views.get("label2").vw.setHeight((int)((0.69*height) - (0.655*height)));
views.get("label3").vw.setLeft((int)(0.1*width));
views.get("label3").vw.setWidth((int)((0.84*width) - (0.1*width)));
views.get("label3").vw.setTop((int)(0.655*height));
views.get("label3").vw.setHeight((int)((0.69*height) - (0.655*height)));
views.get("password").vw.setLeft((int)(0.505*width));
views.get("password").vw.setWidth((int)((0.95*width) - (0.505*width)));
views.get("password").vw.setTop((int)(0.7*height));
views.get("password").vw.setHeight((int)((0.8*height) - (0.7*height)));
views.get("panel3").vw.setLeft((int)(0.505*width));
views.get("panel3").vw.setWidth((int)((0.95*width) - (0.505*width)));
views.get("panel3").vw.setTop((int)(0.7*height));
views.get("panel3").vw.setHeight((int)((0.8*height) - (0.7*height)));
views.get("password2").vw.setLeft((int)(0.05*width));
views.get("password2").vw.setWidth((int)((0.495*width) - (0.05*width)));
views.get("password2").vw.setTop((int)(0.7*height));
views.get("password2").vw.setHeight((int)((0.8*height) - (0.7*height)));
views.get("panel4").vw.setLeft((int)(0.05*width));
views.get("panel4").vw.setWidth((int)((0.495*width) - (0.05*width)));
views.get("panel4").vw.setTop((int)(0.7*height));
views.get("panel4").vw.setHeight((int)((0.8*height) - (0.7*height)));
// signup and back reuse the two column edges and start 0.03 of the height below the password row's
// bottom at 0.8.
views.get("signup").vw.setLeft((int)(0.505*width));
views.get("signup").vw.setWidth((int)((0.95*width) - (0.505*width)));
views.get("signup").vw.setTop((int)(0.83*height));
views.get("signup").vw.setHeight((int)((0.91*height) - (0.83*height)));
views.get("back").vw.setLeft((int)(0.05*width));
views.get("back").vw.setWidth((int)((0.495*width) - (0.05*width)));
views.get("back").vw.setTop((int)(0.83*height));
views.get("back").vw.setHeight((int)((0.91*height) - (0.83*height)));
}
}
