/*
 * Scales every view at rate 0.3, then stretches imageview1 from 0 to 100 percent on both axes.
 * Since 100d / 100 is exactly 1.0 and the cast loses nothing, its bounds equal the width and
 * height arguments.
 */
package com.gallero.hamed.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash1{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setLeft((int)((0d / 100) * width));
views.get("imageview1").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("imageview1").vw.setTop((int)((0d / 100) * height));
views.get("imageview1").vw.setHeight((int)(((100d / 100) * height) - ((0d / 100) * height)));
}
}
