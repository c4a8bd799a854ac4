/*
 * Lays out the home screen's buttons, labels and one panel as fractions of the parent's width and
 * height. LS_general first has LayoutBuilder scale every view in the map at a rate of 0.3. It then
 * overwrites each named view's left, top, width and height with values derived from the passed
 * width and height, so the final bounds here do not depend on that scaling. Every key fetched must
 * be present in the map, or get returns null and the chained call throws NullPointerException.
 */
package com.gallero.hamed.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_home {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,  float scale) {
// Scaling runs before any placement below, so the absolute bounds set afterwards replace the
// scaled ones.
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("button1").vw.setLeft((int)(0.52*width));
// Width is the right fraction times width minus the left fraction times width, truncated by the
// cast; with width 1000 this gives left 520 and width 190, so the right edge is at 710.
views.get("button1").vw.setWidth((int)((0.71*width) - (0.52*width)));
views.get("button1").vw.setTop((int)(0.18*height));
views.get("button1").vw.setHeight((int)((0.33*height) - (0.18*height)));
// button7 sits directly under button1 in the same column, and its top fraction 0.33 equals
// button1's bottom, so the two touch with no gap; button2 and button8 repeat this pattern in the
// column from 0.29 to 0.48.
views.get("button7").vw.setLeft((int)(0.52*width));
views.get("button7").vw.setWidth((int)((0.71*width) - (0.52*width)));
views.get("button7").vw.setTop((int)(0.33*height));
views.get("button7").vw.setHeight((int)((0.44*height) - (0.33*height)));
views.get("button2").vw.setLeft((int)(0.29*width));
views.get("button2").vw.setWidth((int)((0.48*width) - (0.29*width)));
views.get("button2").vw.setTop((int)(0.18*height));
views.get("button2").vw.setHeight((int)((0.33*height) - (0.18*height)));
views.get("button8").vw.setLeft((int)(0.29*width));
views.get("button8").vw.setWidth((int)((0.48*width) - (0.29*width)));
views.get("button8").vw.setTop((int)(0.33*height));
views.get("button8").vw.setHeight((int)((0.44*height) - (0.33*height)));
// button6, button4, button3 and button5 form a bottom row from 0.78 to 0.98 of the height, in that
// order from left to right.
views.get("button3").vw.setLeft((int)(0.54*width));
views.get("button3").vw.setWidth((int)((0.73*width) - (0.54*width)));
views.get("button3").vw.setTop((int)(0.78*height));
views.get("button3").vw.setHeight((int)((0.98*height) - (0.78*height)));
views.get("button4").vw.setLeft((int)(0.3*width));
views.get("button4").vw.setWidth((int)((0.49*width) - (0.3*width)));
views.get("button4").vw.setTop((int)(0.78*height));
views.get("button4").vw.setHeight((int)((0.98*height) - (0.78*height)));
views.get("button5").vw.setLeft((int)(0.77*width));
views.get("button5").vw.setWidth((int)((0.97*width) - (0.77*width)));
views.get("button5").vw.setTop((int)(0.78*height));
views.get("button5").vw.setHeight((int)((0.98*height) - (0.78*height)));
views.get("button6").vw.setLeft((int)(0.01*width));
views.get("button6").vw.setWidth((int)((0.3*width) - (0.01*width)));
views.get("button6").vw.setTop((int)(0.78*height));
views.get("button6").vw.setHeight((int)((0.98*height) - (0.78*height)));
// The four labels span 0.95 to 0.98 of the height, which lies inside the bottom strip of that
// button row, and each roughly matches one button's column, so the labels overlap the lower edge
// of those buttons.
views.get("label1").vw.setLeft((int)(0.01*width));
views.get("label1").vw.setWidth((int)((0.3*width) - (0.01*width)));
views.get("label1").vw.setTop((int)(0.95*height));
views.get("label1").vw.setHeight((int)((0.98*height) - (0.95*height)));
views.get("label2").vw.setLeft((int)(0.3*width));
views.get("label2").vw.setWidth((int)((0.49*width) - (0.3*width)));
views.get("label2").vw.setTop((int)(0.95*height));
views.get("label2").vw.setHeight((int)((0.98*height) - (0.95*height)));
views.get("label3").vw.setLeft((int)(0.53*width));
views.get("label3").vw.setWidth((int)((0.74*width) - (0.53*width)));
views.get("label3").vw.setTop((int)(0.95*height));
views.get("label3").vw.setHeight((int)((0.98*height) - (0.95*height)));
views.get("label4").vw.setLeft((int)(0.77*width));
views.get("label4").vw.setWidth((int)((0.97*width) - (0.77*width)));
views.get("label4").vw.setTop((int)(0.95*height));
views.get("label4").vw.setHeight((int)((0.98*height) - (0.95*height)));
views.get("panel1").vw.setLeft((int)(0.35*width));
views.get("panel1").vw.setWidth((int)((0.65*width) - (0.35*width)));
views.get("panel1").vw.setTop((int)(0.55*height));
views.get("panel1").vw.setHeight((int)((0.65*height) - (0.55*height)));
views.get("button11").vw.setLeft((int)(0.77*width));
views.get("button11").vw.setWidth((int)((0.97*width) - (0.77*width)));
views.get("button11").vw.setTop((int)(0.63*height));
views.get("button11").vw.setHeight((int)((0.71*height) - (0.63*height)));
// button12 ends at 0.54 of the height, just above panel1's top at 0.55, and panel1 spans a
// slightly wider band, from 0.35 to 0.65 across.
views.get("button12").vw.setLeft((int)(0.37*width));
views.get("button12").vw.setWidth((int)((0.65*width) - (0.37*width)));
views.get("button12").vw.setTop((int)(0.42*height));
views.get("button12").vw.setHeight((int)((0.54*height) - (0.42*height)));
}
}
