/*
 * Positions a fixed screen of views using fractions of the width and height passed in. LS_general
 * first sets the scale rate and runs scaleAll over the whole map. It then looks up each view by
 * key and sets its left, top, width and height. The result is a header label, a three-by-three
 * grid of buttons with a label over each button's lower edge, two panels with identical bounds
 * over the first two rows, and a full-width bottom button.
 */
package com.gallero.hamed.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_list 
{
/**
 * Every key read below must be in views: a missing key makes get return null, and the .vw access
 * then throws NullPointerException, leaving the remaining views unplaced. The scale parameter is
 * not read in this method.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
		LayoutBuilder.setScaleRate(0.3d); //sets the scale rate to 0.3
		// Runs after setScaleRate, so scaleAll sees the 0.3 rate, and before the setters below, so
		// the bounds set for each listed view are the last ones written here.
		LayoutBuilder.scaleAll(views); //scales all views using the current scale rate
		// Sizes are computed as a right fraction minus a left fraction, both as doubles, and then
		// truncated by the int cast. With width 1080, left is (int)21.6 = 21 and width is
		// (int)(1058.4 - 21.6) = 1036, so the right edge lands at 1057 rather than (int)1058.4 =
		// 1058.
		views.get("label10").vw.setLeft((int)(0.02d*width));
		views.get("label10").vw.setWidth((int)((0.98d*width)-(0.02d*width)));
		views.get("label10").vw.setTop((int)(0.02d*height));
		views.get("label10").vw.setHeight((int)((0.15d*height)-(0.02d*height)));
		// Grid columns span 0.02 to 0.32, 0.34 to 0.65 and 0.68 to 0.98 of the width, and the
		// first row spans 0.1 to 0.32 of the height. That row starts below label10's top but
		// overlaps its lower part, which ends at 0.15.
		views.get("button1").vw.setLeft((int)(0.02d*width));
		views.get("button1").vw.setWidth((int)((0.32d*width)-(0.02d*width)));
		views.get("button1").vw.setTop((int)(0.1d*height));
		views.get("button1").vw.setHeight((int)((0.32d*height)-(0.1d*height)));
		// Labels start at 0.3 of the height, inside the 0.32 bottom of their button, so each label
		// overlaps its button's last 0.02 of height. Left-column labels are inset to 0.03 to 0.3.
		views.get("label1").vw.setLeft((int)(0.03d*width));
		views.get("label1").vw.setWidth((int)((0.3d*width)-(0.03d*width)));
		views.get("label1").vw.setTop((int)(0.3d*height));
		views.get("label1").vw.setHeight((int)((0.37d*height)-(0.3d*height)));
		views.get("button3").vw.setLeft((int)(0.34d*width));
		views.get("button3").vw.setWidth((int)((0.65d*width)-(0.34d*width)));
		views.get("button3").vw.setTop((int)(0.1d*height));
		views.get("button3").vw.setHeight((int)((0.32d*height)-(0.1d*height)));
		views.get("label3").vw.setLeft((int)(0.34d*width));
		views.get("label3").vw.setWidth((int)((0.65d*width)-(0.34d*width)));
		views.get("label3").vw.setTop((int)(0.3d*height));
		views.get("label3").vw.setHeight((int)((0.37d*height)-(0.3d*height)));
		// panel1 and panel2 receive the same bounds, 0.2 to 0.81 across and 0.2 to 0.4 down, which
		// cover parts of the first row and the top of the second, since the second row begins at
		// 0.38.
		views.get("panel1").vw.setLeft((int)(0.2d*width));
		views.get("panel1").vw.setWidth((int)((0.81d*width)-(0.2d*width)));
		views.get("panel1").vw.setTop((int)(0.2d*height));
		views.get("panel1").vw.setHeight((int)((0.4d*height)-(0.2d*height)));
		views.get("panel2").vw.setLeft((int)(0.2d*width));
		views.get("panel2").vw.setWidth((int)((0.81d*width)-(0.2d*width)));
		views.get("panel2").vw.setTop((int)(0.2d*height));
		views.get("panel2").vw.setHeight((int)((0.4d*height)-(0.2d*height)));
		views.get("button5").vw.setLeft((int)(0.68d*width));
		views.get("button5").vw.setWidth((int)((0.98d*width)-(0.68d*width)));
		views.get("button5").vw.setTop((int)(0.1d*height));
		views.get("button5").vw.setHeight((int)((0.32d*height)-(0.1d*height)));
		// Right-column labels start at 0.7 instead of the button's 0.68, except label6, which
		// matches its button exactly.
		views.get("label5").vw.setLeft((int)(0.7d*width));
		views.get("label5").vw.setWidth((int)((0.98d*width)-(0.7d*width)));
		views.get("label5").vw.setTop((int)(0.3d*height));
		views.get("label5").vw.setHeight((int)((0.37d*height)-(0.3d*height)));
		views.get("button2").vw.setLeft((int)(0.02d*width));
		views.get("button2").vw.setWidth((int)((0.32d*width)-(0.02d*width)));
		// Second row, 0.38 to 0.58, with labels from 0.55 to 0.61 overlapping the bottom of each
		// button.
		views.get("button2").vw.setTop((int)(0.38d*height));
		views.get("button2").vw.setHeight((int)((0.58d*height)-(0.38d*height)));
		views.get("label2").vw.setLeft((int)(0.03d*width));
		views.get("label2").vw.setWidth((int)((0.3d*width)-(0.03d*width)));
		views.get("label2").vw.setTop((int)(0.55d*height));
		views.get("label2").vw.setHeight((int)((0.61d*height)-(0.55d*height)));
		views.get("button4").vw.setLeft((int)(0.34d*width));
		views.get("button4").vw.setWidth((int)((0.65d*width)-(0.34d*width)));
		views.get("button4").vw.setTop((int)(0.38d*height));
		views.get("button4").vw.setHeight((int)((0.58d*height)-(0.38d*height)));
		views.get("label4").vw.setLeft((int)(0.34d*width));
		views.get("label4").vw.setWidth((int)((0.65d*width)-(0.34d*width)));
		views.get("label4").vw.setTop((int)(0.55d*height));
		views.get("label4").vw.setHeight((int)((0.61d*height)-(0.55d*height)));
		views.get("button6").vw.setLeft((int)(0.68d*width));
		views.get("button6").vw.setWidth((int)((0.98d*width)-(0.68d*width)));
		views.get("button6").vw.setTop((int)(0.38d*height));
		views.get("button6").vw.setHeight((int)((0.58d*height)-(0.38d*height)));
		views.get("label6").vw.setLeft((int)(0.68d*width));
		views.get("label6").vw.setWidth((int)((0.98d*width)-(0.68d*width)));
		views.get("label6").vw.setTop((int)(0.55d*height));
		views.get("label6").vw.setHeight((int)((0.61d*height)-(0.55d*height)));
		// Third row, 0.63 to 0.83, with labels from 0.81 to 0.88.
		views.get("button7").vw.setLeft((int)(0.02d*width));
		views.get("button7").vw.setWidth((int)((0.32d*width)-(0.02d*width)));
		views.get("button7").vw.setTop((int)(0.63d*height));
		views.get("button7").vw.setHeight((int)((0.83d*height)-(0.63d*height)));
		views.get("label7").vw.setLeft((int)(0.03d*width));
		views.get("label7").vw.setWidth((int)((0.3d*width)-(0.03d*width)));
		views.get("label7").vw.setTop((int)(0.81d*height));
		views.get("label7").vw.setHeight((int)((0.88d*height)-(0.81d*height)));
		views.get("button8").vw.setLeft((int)(0.34d*width));
		views.get("button8").vw.setWidth((int)((0.65d*width)-(0.34d*width)));
		views.get("button8").vw.setTop((int)(0.63d*height));
		views.get("button8").vw.setHeight((int)((0.83d*height)-(0.63d*height)));
		views.get("label8").vw.setLeft((int)(0.34d*width));
		views.get("label8").vw.setWidth((int)((0.65d*width)-(0.34d*width)));
		views.get("label8").vw.setTop((int)(0.81d*height));
		views.get("label8").vw.setHeight((int)((0.88d*height)-(0.81d*height)));
		views.get("button9").vw.setLeft((int)(0.68d*width));
		views.get("button9").vw.setWidth((int)((0.98d*width)-(0.68d*width)));
		views.get("button9").vw.setTop((int)(0.63d*height));
		views.get("button9").vw.setHeight((int)((0.83d*height)-(0.63d*height)));
		views.get("label9").vw.setLeft((int)(0.7d*width));
		views.get("label9").vw.setWidth((int)((0.98d*width)-(0.7d*width)));
		views.get("label9").vw.setTop((int)(0.81d*height));
		views.get("label9").vw.setHeight((int)((0.88d*height)-(0.81d*height)));
		// Spans the full inner width, 0.02 to 0.98, in the last band from 0.9 to 0.99 of the
		// height.
		views.get("button10").vw.setLeft((int)(0.02d*width));
		views.get("button10").vw.setWidth((int)((0.98d*width)-(0.02d*width)));
		views.get("button10").vw.setTop((int)(0.9d*height));
		views.get("button10").vw.setHeight((int)((0.99d*height)-(0.9d*height)));
}
}
