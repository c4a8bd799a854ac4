/*
 * Positions the splash screen's two views after scaling them all at rate 0.3: a label centred
 * horizontally near the bottom and an image in the middle band. Bounds are percentages of width
 * and height, truncated to int.
 */
package com.gallero.hamed.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// label1 spans 25%–75% across and 93%–99% down, so width 1000 gives left 250 and width 500.
views.get("label1").vw.setLeft((int)((25d / 100) * width));
views.get("label1").vw.setWidth((int)(((75d / 100) * width) - ((25d / 100) * width)));
views.get("label1").vw.setTop((int)((93d / 100) * height));
views.get("label1").vw.setHeight((int)(((99d / 100) * height) - ((93d / 100) * height)));
views.get("imageview1").vw.setLeft((int)((10d / 100) * width));
views.get("imageview1").vw.setWidth((int)(((90d / 100) * width) - ((10d / 100) * width)));
views.get("imageview1").vw.setTop((int)((35d / 100) * height));
views.get("imageview1").vw.setHeight((int)(((60d / 100) * height) - ((35d / 100) * height)));
}
}
