/*
 * Places a screen of buttons, an edit text and an image by their centres rather than by their
 * edges. After LayoutBuilder scales every view at rate 0.3, LS_general reads each view's scaled
 * width and height. It then sets only the left and top, so that the view's centre lands on a
 * fraction of the parent's width and height, and sizes stay as scaling made them. Most buttons
 * fall in a column centred at 0.3 or 0.7 of the width, and a few are centred at 0.5. Every key
 * must be present in the map, or the chained call on the null returned by get throws
 * NullPointerException.
 */
package com.gallero.hamed.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layout2 {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,  float scale) {
LayoutBuilder.setScaleRate(0.300);
// scaleAll must run before the placements, because each left and top below is computed from the
// view's current size; if it ran later, views would be centred using their unscaled sizes.
LayoutBuilder.scaleAll(views);
// Left is the centre x minus half the view's width. The half is taken by integer division before
// the double subtraction and truncation; with width 1000 and a 201-pixel-wide button, 201/2 is
// 100, so left is (int)(300 - 100) = 200.
views.get("button1").vw.setLeft((int)(0.3*width - (views.get("button1").vw.getWidth() / 2)));
// Top follows the same rule on the height: with height 2000 and a 150-pixel-tall button, top is
// (int)(600 - 75) = 525.
views.get("button1").vw.setTop((int)(0.3*height - (views.get("button1").vw.getHeight() / 2)));
views.get("button2").vw.setLeft((int)(0.7*width - (views.get("button2").vw.getWidth() / 2)));
views.get("button2").vw.setTop((int)(0.3*height - (views.get("button2").vw.getHeight() / 2)));
views.get("button3").vw.setLeft((int)(0.3*width - (views.get("button3").vw.getWidth() / 2)));
views.get("button3").vw.setTop((int)(0.5*height - (views.get("button3").vw.getHeight() / 2)));
views.get("button4").vw.setLeft((int)(0.7*width - (views.get("button4").vw.getWidth() / 2)));
views.get("button4").vw.setTop((int)(0.5*height - (views.get("button4").vw.getHeight() / 2)));
views.get("button5").vw.setLeft((int)(0.3*width - (views.get("button5").vw.getWidth() / 2)));
views.get("button5").vw.setTop((int)(0.7*height - (views.get("button5").vw.getHeight() / 2)));
views.get("button6").vw.setLeft((int)(0.7*width - (views.get("button6").vw.getWidth() / 2)));
views.get("button6").vw.setTop((int)(0.7*height - (views.get("button6").vw.getHeight() / 2)));
views.get("button7").vw.setLeft((int)(0.3*width - (views.get("button7").vw.getWidth() / 2)));
// button7, button19 and button22 are all centred on one point, 0.3 across and 0.4 down. Likewise
// button8, button20 and button23 share a point at 0.7, and button21 and button24 share one at 0.5;
// views of equal size at the same point cover each other exactly.
views.get("button7").vw.setTop((int)(0.4*height - (views.get("button7").vw.getHeight() / 2)));
views.get("button8").vw.setLeft((int)(0.7*width - (views.get("button8").vw.getWidth() / 2)));
views.get("button8").vw.setTop((int)(0.4*height - (views.get("button8").vw.getHeight() / 2)));
views.get("button9").vw.setLeft((int)(0.3*width - (views.get("button9").vw.getWidth() / 2)));
// button9 and button10 are centred at 0.25 of the height, only 0.05 above button1 and button2, so
// equal-height views in these rows overlap once they are taller than 0.05 of the height.
views.get("button9").vw.setTop((int)(0.25*height - (views.get("button9").vw.getHeight() / 2)));
views.get("button10").vw.setLeft((int)(0.7*width - (views.get("button10").vw.getWidth() / 2)));
views.get("button10").vw.setTop((int)(0.25*height - (views.get("button10").vw.getHeight() / 2)));
views.get("button11").vw.setLeft((int)(0.3*width - (views.get("button11").vw.getWidth() / 2)));
views.get("button11").vw.setTop((int)(0.38*height - (views.get("button11").vw.getHeight() / 2)));
views.get("button12").vw.setLeft((int)(0.7*width - (views.get("button12").vw.getWidth() / 2)));
views.get("button12").vw.setTop((int)(0.38*height - (views.get("button12").vw.getHeight() / 2)));
views.get("button13").vw.setLeft((int)(0.3*width - (views.get("button13").vw.getWidth() / 2)));
views.get("button13").vw.setTop((int)(0.51*height - (views.get("button13").vw.getHeight() / 2)));
views.get("button14").vw.setLeft((int)(0.7*width - (views.get("button14").vw.getWidth() / 2)));
views.get("button14").vw.setTop((int)(0.51*height - (views.get("button14").vw.getHeight() / 2)));
views.get("button15").vw.setLeft((int)(0.3*width - (views.get("button15").vw.getWidth() / 2)));
views.get("button15").vw.setTop((int)(0.64*height - (views.get("button15").vw.getHeight() / 2)));
views.get("button16").vw.setLeft((int)(0.7*width - (views.get("button16").vw.getWidth() / 2)));
views.get("button16").vw.setTop((int)(0.64*height - (views.get("button16").vw.getHeight() / 2)));
views.get("button17").vw.setLeft((int)(0.3*width - (views.get("button17").vw.getWidth() / 2)));
views.get("button17").vw.setTop((int)(0.77*height - (views.get("button17").vw.getHeight() / 2)));
views.get("button18").vw.setLeft((int)(0.7*width - (views.get("button18").vw.getWidth() / 2)));
views.get("button18").vw.setTop((int)(0.77*height - (views.get("button18").vw.getHeight() / 2)));
views.get("button19").vw.setLeft((int)(0.3*width - (views.get("button19").vw.getWidth() / 2)));
views.get("button19").vw.setTop((int)(0.4*height - (views.get("button19").vw.getHeight() / 2)));
views.get("button20").vw.setLeft((int)(0.7*width - (views.get("button20").vw.getWidth() / 2)));
views.get("button20").vw.setTop((int)(0.4*height - (views.get("button20").vw.getHeight() / 2)));
views.get("button21").vw.setLeft((int)(0.5*width - (views.get("button21").vw.getWidth() / 2)));
views.get("button21").vw.setTop((int)(0.4*height - (views.get("button21").vw.getHeight() / 2)));
views.get("button22").vw.setLeft((int)(0.3*width - (views.get("button22").vw.getWidth() / 2)));
views.get("button22").vw.setTop((int)(0.4*height - (views.get("button22").vw.getHeight() / 2)));
views.get("button23").vw.setLeft((int)(0.7*width - (views.get("button23").vw.getWidth() / 2)));
views.get("button23").vw.setTop((int)(0.4*height - (views.get("button23").vw.getHeight() / 2)));
views.get("button24").vw.setLeft((int)(0.5*width - (views.get("button24").vw.getWidth() / 2)));
views.get("button24").vw.setTop((int)(0.4*height - (views.get("button24").vw.getHeight() / 2)));
views.get("button25").vw.setLeft((int)(0.5*width - (views.get("button25").vw.getWidth() / 2)));
views.get("button25").vw.setTop((int)(0.55*height - (views.get("button25").vw.getHeight() / 2)));
views.get("button26").vw.setLeft((int)(0.5*width - (views.get("button26").vw.getWidth() / 2)));
views.get("button26").vw.setTop((int)(0.9*height - (views.get("button26").vw.getHeight() / 2)));
// edittext1 and imageview1 share a centre at 0.5 across and 0.26 down, so they overlap around that
// point whatever their sizes.
views.get("edittext1").vw.setLeft((int)(0.5*width - (views.get("edittext1").vw.getWidth() / 2)));
views.get("edittext1").vw.setTop((int)(0.26*height - (views.get("edittext1").vw.getHeight() / 2)));
views.get("imageview1").vw.setLeft((int)(0.5*width - (views.get("imageview1").vw.getWidth() / 2)));
views.get("imageview1").vw.setTop((int)(0.26*height - (views.get("imageview1").vw.getHeight() / 2)));
// button27 and button28 sit near the top corners, centred 0.05 down and 0.92 or 0.08 across. A
// view taller than 0.1 of the height gets a negative top. If either is wider than 0.16 of the
// width, button28 gets a negative left and button27 extends past the right edge, so part of it
// lies outside the parent.
views.get("button27").vw.setLeft((int)(0.92*width - (views.get("button27").vw.getWidth() / 2)));
views.get("button27").vw.setTop((int)(0.05*height - (views.get("button27").vw.getHeight() / 2)));
views.get("button28").vw.setLeft((int)(0.08*width - (views.get("button28").vw.getWidth() / 2)));
views.get("button28").vw.setTop((int)(0.05*height - (views.get("button28").vw.getHeight() / 2)));
}
}
