/*
 * Lays out a full-screen menu panel with a header image and five image strips below it. Horizontal
 * bounds use fractions of width, while every vertical bound after panelmenu uses fixed amounts
 * multiplied by scale, so those rows do not follow the height.
 */
package com.gallero.hamed.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menu 
{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
		LayoutBuilder.setScaleRate(0.3d); //sets the scale rate to 0.3
		LayoutBuilder.scaleAll(views); //scales all views using the current scale rate
		// panelmenu spans the whole width and height.
		views.get("panelmenu").vw.setLeft((int)(0.0d*width));
		views.get("panelmenu").vw.setWidth((int)((1.0d*width)-(0.0d*width)));
		views.get("panelmenu").vw.setTop((int)(0.0d*height));
		views.get("panelmenu").vw.setHeight((int)((1.0d*height)-(0.0d*height)));
		views.get("imageviewp").vw.setLeft((int)(0.0d*width));
		views.get("imageviewp").vw.setWidth((int)((1.0d*width)-(0.0d*width)));
		views.get("imageviewp").vw.setTop(0);
		// The header runs from 0 to 130*scale. With scale 2, that is a height of 260.
		views.get("imageviewp").vw.setHeight((int)((130.0d*scale)-(0.0d)));
		views.get("imageview1").vw.setLeft((int)(0.0d*width));
		views.get("imageview1").vw.setWidth((int)((1.0d*width)-(0.0d*width)));
		// Each strip is 60*scale tall and starts where the previous one ends: 130, 190, 250, 310
		// and 370 times scale. With scale 2, imageview1 has top 260 and height 380 - 260 = 120.
		views.get("imageview1").vw.setTop((int)(130.0d*scale));
		views.get("imageview1").vw.setHeight((int)((190.0d*scale)-(130.0d*scale)));
		views.get("imageview2").vw.setLeft((int)(0.0d*width));
		views.get("imageview2").vw.setWidth((int)((1.0d*width)-(0.0d*width)));
		views.get("imageview2").vw.setTop((int)(190.0d*scale));
		views.get("imageview2").vw.setHeight((int)((250.0d*scale)-(190.0d*scale)));
		views.get("imageview3").vw.setLeft((int)(0.0d*width));
		views.get("imageview3").vw.setWidth((int)((1.0d*width)-(0.0d*width)));
		views.get("imageview3").vw.setTop((int)(250.0d*scale));
		views.get("imageview3").vw.setHeight((int)((310.0d*scale)-(250.0d*scale)));
		views.get("imageview4").vw.setLeft((int)(0.0d*width));
		views.get("imageview4").vw.setWidth((int)((1.0d*width)-(0.0d*width)));
		views.get("imageview4").vw.setTop((int)(310.0d*scale));
		views.get("imageview4").vw.setHeight((int)((370.0d*scale)-(310.0d*scale)));
		views.get("imageview5").vw.setLeft((int)(0.0d*width));
		views.get("imageview5").vw.setWidth((int)((1.0d*width)-(0.0d*width)));
		// The last strip ends at 430*scale, so when height is less than that, it reaches past the
		// bottom of panelmenu.
		views.get("imageview5").vw.setTop((int)(370.0d*scale));
		views.get("imageview5").vw.setHeight((int)((430.0d*scale)-(370.0d*scale)));
}
}
