/*
 * Scales all views at rate 0.3, then sets webview1 to fill the full area: left and top 0, and
 * width and height equal to the arguments, because 100d / 100 is exactly 1.0.
 */
package com.gallero.hamed.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_web{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("webview1").vw.setLeft((int)((0d / 100) * width));
views.get("webview1").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));
views.get("webview1").vw.setTop((int)((0d / 100) * height));
views.get("webview1").vw.setHeight((int)(((100d / 100) * height) - ((0d / 100) * height)));
}
}
