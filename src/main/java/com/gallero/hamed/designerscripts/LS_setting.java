/*
 * Lays out the settings screen by fractions of the screen. The layout library first scales every
 * view in the map. Then each named view gets its left, width, top and height recomputed from
 * percentages of the width and height arguments. Views are fetched by fixed keys, so every key
 * named here must be in the map; otherwise get returns null and the chained .vw access throws a
 * NullPointerException. Full-width buttons stack in 8%-tall rows, and several panels share exact
 * rectangles with edit texts or with each other, so those views sit on top of one another.
 */
package com.gallero.hamed.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

/**
 * Holds no state, so the method can run again whenever width and height change, and each call
 * rewrites the same bounds from scratch.
 */
public class LS_setting{
/**
 * Each bound is a percentage of width or height. The division is done in double, so 40d / 100 is
 * 0.4 rather than integer 0, and the int cast then truncates toward zero.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
// The rate is set before scaleAll so that the call below runs with 0.3.
LayoutBuilder.setScaleRate(0.3);
// For views named below, the four bounds set afterwards replace the scaled left, top, width and
// height. The scaling only remains on other properties and on views this method does not name.
LayoutBuilder.scaleAll(views);
// Width is stored as right edge minus left edge, each taken as a percentage: for width 1000 this
// gives left 400 and width 970 - 400 = 570, so label1 spans 40% to 97%.
views.get("label1").vw.setLeft((int)((40d / 100) * width));
// The difference is truncated separately from the left edge, so a right edge can land short of its
// percentage: width 1080 gives left 432 and width trunc(1047.6 - 432) = 615, ending at 1047.
views.get("label1").vw.setWidth((int)(((97d / 100) * width) - ((40d / 100) * width)));
views.get("label1").vw.setTop((int)((3d / 100) * height));
views.get("label1").vw.setHeight((int)(((8d / 100) * height) - ((3d / 100) * height)));
// back sits in the top-left corner, 1%–20% across and 2%–8% down. It shares label1's vertical band
// but not its horizontal range, which starts at 40%.
views.get("back").vw.setLeft((int)((1d / 100) * width));
views.get("back").vw.setWidth((int)(((20d / 100) * width) - ((1d / 100) * width)));
views.get("back").vw.setTop((int)((2d / 100) * height));
views.get("back").vw.setHeight((int)(((8d / 100) * height) - ((2d / 100) * height)));
// button1 starts the full-width column at 3%–97% across. Each row is 8% tall with a 1% gap:
// button1 at 10–18%, button2 19–27, button3 28–36, button4 37–45, button5 46–54.
views.get("button1").vw.setLeft((int)((3d / 100) * width));
views.get("button1").vw.setWidth((int)(((97d / 100) * width) - ((3d / 100) * width)));
views.get("button1").vw.setTop((int)((10d / 100) * height));
views.get("button1").vw.setHeight((int)(((18d / 100) * height) - ((10d / 100) * height)));
// panel5 covers 5%–95% across and 70%–92% down; panel6 below gets exactly the same rectangle, so
// the two fully overlap.
views.get("panel5").vw.setLeft((int)((5d / 100) * width));
views.get("panel5").vw.setWidth((int)(((95d / 100) * width) - ((5d / 100) * width)));
views.get("panel5").vw.setTop((int)((70d / 100) * height));
views.get("panel5").vw.setHeight((int)(((92d / 100) * height) - ((70d / 100) * height)));
// edittext5 gets left and top of 0, but its size is still a share of the whole width and height
// (90% by 10%), not of panel5's size. With width 1000 it is 900 wide.
views.get("edittext5").vw.setLeft((int)((0d / 100) * width));
views.get("edittext5").vw.setWidth((int)(((90d / 100) * width) - ((0d / 100) * width)));
views.get("edittext5").vw.setTop((int)((0d / 100) * height));
views.get("edittext5").vw.setHeight((int)(((10d / 100) * height) - ((0d / 100) * height)));
// button12 and button11 form a row at 12%–20% down, split at 45%/46% with a 1% gap; button14 and
// button13 repeat the same pair of rectangles below.
views.get("button12").vw.setLeft((int)((1d / 100) * width));
views.get("button12").vw.setWidth((int)(((45d / 100) * width) - ((1d / 100) * width)));
views.get("button12").vw.setTop((int)((12d / 100) * height));
views.get("button12").vw.setHeight((int)(((20d / 100) * height) - ((12d / 100) * height)));
views.get("button11").vw.setLeft((int)((46d / 100) * width));
views.get("button11").vw.setWidth((int)(((89d / 100) * width) - ((46d / 100) * width)));
views.get("button11").vw.setTop((int)((12d / 100) * height));
views.get("button11").vw.setHeight((int)(((20d / 100) * height) - ((12d / 100) * height)));
// panel6 through button13 repeat panel5's group with identical percentages, so both groups compute
// the same bounds.
views.get("panel6").vw.setLeft((int)((5d / 100) * width));
views.get("panel6").vw.setWidth((int)(((95d / 100) * width) - ((5d / 100) * width)));
views.get("panel6").vw.setTop((int)((70d / 100) * height));
views.get("panel6").vw.setHeight((int)(((92d / 100) * height) - ((70d / 100) * height)));
views.get("edittext6").vw.setLeft((int)((0d / 100) * width));
views.get("edittext6").vw.setWidth((int)(((90d / 100) * width) - ((0d / 100) * width)));
views.get("edittext6").vw.setTop((int)((0d / 100) * height));
views.get("edittext6").vw.setHeight((int)(((10d / 100) * height) - ((0d / 100) * height)));
views.get("button14").vw.setLeft((int)((1d / 100) * width));
views.get("button14").vw.setWidth((int)(((45d / 100) * width) - ((1d / 100) * width)));
views.get("button14").vw.setTop((int)((12d / 100) * height));
views.get("button14").vw.setHeight((int)(((20d / 100) * height) - ((12d / 100) * height)));
views.get("button13").vw.setLeft((int)((46d / 100) * width));
views.get("button13").vw.setWidth((int)(((89d / 100) * width) - ((46d / 100) * width)));
views.get("button13").vw.setTop((int)((12d / 100) * height));
views.get("button13").vw.setHeight((int)(((20d / 100) * height) - ((12d / 100) * height)));
views.get("button2").vw.setLeft((int)((3d / 100) * width));
views.get("button2").vw.setWidth((int)(((97d / 100) * width) - ((3d / 100) * width)));
views.get("button2").vw.setTop((int)((19d / 100) * height));
views.get("button2").vw.setHeight((int)(((27d / 100) * height) - ((19d / 100) * height)));
views.get("button3").vw.setLeft((int)((3d / 100) * width));
views.get("button3").vw.setWidth((int)(((97d / 100) * width) - ((3d / 100) * width)));
views.get("button3").vw.setTop((int)((28d / 100) * height));
views.get("button3").vw.setHeight((int)(((36d / 100) * height) - ((28d / 100) * height)));
views.get("button4").vw.setLeft((int)((3d / 100) * width));
views.get("button4").vw.setWidth((int)(((97d / 100) * width) - ((3d / 100) * width)));
views.get("button4").vw.setTop((int)((37d / 100) * height));
views.get("button4").vw.setHeight((int)(((45d / 100) * height) - ((37d / 100) * height)));
views.get("button5").vw.setLeft((int)((3d / 100) * width));
views.get("button5").vw.setWidth((int)(((97d / 100) * width) - ((3d / 100) * width)));
views.get("button5").vw.setTop((int)((46d / 100) * height));
views.get("button5").vw.setHeight((int)(((54d / 100) * height) - ((46d / 100) * height)));
// button6 and button15 split the 55%–63% row into a right half (51%–97%) and a left half (3%–49%),
// with a 2% gap between them.
views.get("button6").vw.setLeft((int)((51d / 100) * width));
views.get("button6").vw.setWidth((int)(((97d / 100) * width) - ((51d / 100) * width)));
views.get("button6").vw.setTop((int)((55d / 100) * height));
views.get("button6").vw.setHeight((int)(((63d / 100) * height) - ((55d / 100) * height)));
views.get("button15").vw.setLeft((int)((3d / 100) * width));
views.get("button15").vw.setWidth((int)(((49d / 100) * width) - ((3d / 100) * width)));
views.get("button15").vw.setTop((int)((55d / 100) * height));
views.get("button15").vw.setHeight((int)(((63d / 100) * height) - ((55d / 100) * height)));
// button16 and button17 form a pair at 85%–95% down, button17 at 20%–49% and button16 at 51%–80%.
// Their tops overlap panel5 and panel6, which reach 92%, and meet the bottoms of button8 and
// button7 at 85%.
views.get("button16").vw.setLeft((int)((51d / 100) * width));
views.get("button16").vw.setWidth((int)(((80d / 100) * width) - ((51d / 100) * width)));
views.get("button16").vw.setTop((int)((85d / 100) * height));
views.get("button16").vw.setHeight((int)(((95d / 100) * height) - ((85d / 100) * height)));
views.get("button17").vw.setLeft((int)((20d / 100) * width));
views.get("button17").vw.setWidth((int)(((49d / 100) * width) - ((20d / 100) * width)));
views.get("button17").vw.setTop((int)((85d / 100) * height));
views.get("button17").vw.setHeight((int)(((95d / 100) * height) - ((85d / 100) * height)));
// edittext7 and edittext8 sit side by side at 73%–83% down, split at 49%/51% inside the 5%–95%
// band that panel5 spans.
views.get("edittext7").vw.setLeft((int)((51d / 100) * width));
views.get("edittext7").vw.setWidth((int)(((95d / 100) * width) - ((51d / 100) * width)));
views.get("edittext7").vw.setTop((int)((73d / 100) * height));
views.get("edittext7").vw.setHeight((int)(((83d / 100) * height) - ((73d / 100) * height)));
views.get("edittext8").vw.setLeft((int)((5d / 100) * width));
views.get("edittext8").vw.setWidth((int)(((49d / 100) * width) - ((5d / 100) * width)));
views.get("edittext8").vw.setTop((int)((73d / 100) * height));
views.get("edittext8").vw.setHeight((int)(((83d / 100) * height) - ((73d / 100) * height)));
// label2 spans 65%–72% down, overlapping panel5's top edge at 70% and panel1, which starts at 67%.
views.get("label2").vw.setLeft((int)((5d / 100) * width));
views.get("label2").vw.setWidth((int)(((95d / 100) * width) - ((5d / 100) * width)));
views.get("label2").vw.setTop((int)((65d / 100) * height));
views.get("label2").vw.setHeight((int)(((72d / 100) * height) - ((65d / 100) * height)));
// panel1 and edittext1 get identical rectangles, 20%–80% across and 67%–75% down, so the edit text
// covers the panel's area exactly.
views.get("panel1").vw.setLeft((int)((20d / 100) * width));
views.get("panel1").vw.setWidth((int)(((80d / 100) * width) - ((20d / 100) * width)));
views.get("panel1").vw.setTop((int)((67d / 100) * height));
views.get("panel1").vw.setHeight((int)(((75d / 100) * height) - ((67d / 100) * height)));
views.get("edittext1").vw.setLeft((int)((20d / 100) * width));
views.get("edittext1").vw.setWidth((int)(((80d / 100) * width) - ((20d / 100) * width)));
views.get("edittext1").vw.setTop((int)((67d / 100) * height));
views.get("edittext1").vw.setHeight((int)(((75d / 100) * height) - ((67d / 100) * height)));
// button8 and button7 sit under panel1 at 78%–85% down, in a left column at 20%–49% and a right
// column at 51%–80%.
views.get("button8").vw.setLeft((int)((20d / 100) * width));
views.get("button8").vw.setWidth((int)(((49d / 100) * width) - ((20d / 100) * width)));
views.get("button8").vw.setTop((int)((78d / 100) * height));
views.get("button8").vw.setHeight((int)(((85d / 100) * height) - ((78d / 100) * height)));
views.get("button7").vw.setLeft((int)((51d / 100) * width));
views.get("button7").vw.setWidth((int)(((80d / 100) * width) - ((51d / 100) * width)));
views.get("button7").vw.setTop((int)((78d / 100) * height));
views.get("button7").vw.setHeight((int)(((85d / 100) * height) - ((78d / 100) * height)));
// panel2/edittext2 (66–74%), panel3/edittext3 (75–83%) and panel4/edittext4 (84–92%) repeat the
// panel-plus-edit-text pairing. panel2's band overlaps panel1's 67–75%.
views.get("panel2").vw.setLeft((int)((20d / 100) * width));
views.get("panel2").vw.setWidth((int)(((80d / 100) * width) - ((20d / 100) * width)));
views.get("panel2").vw.setTop((int)((66d / 100) * height));
views.get("panel2").vw.setHeight((int)(((74d / 100) * height) - ((66d / 100) * height)));
views.get("edittext2").vw.setLeft((int)((20d / 100) * width));
views.get("edittext2").vw.setWidth((int)(((80d / 100) * width) - ((20d / 100) * width)));
views.get("edittext2").vw.setTop((int)((66d / 100) * height));
views.get("edittext2").vw.setHeight((int)(((74d / 100) * height) - ((66d / 100) * height)));
views.get("panel3").vw.setLeft((int)((20d / 100) * width));
views.get("panel3").vw.setWidth((int)(((80d / 100) * width) - ((20d / 100) * width)));
views.get("panel3").vw.setTop((int)((75d / 100) * height));
views.get("panel3").vw.setHeight((int)(((83d / 100) * height) - ((75d / 100) * height)));
views.get("edittext3").vw.setLeft((int)((20d / 100) * width));
views.get("edittext3").vw.setWidth((int)(((80d / 100) * width) - ((20d / 100) * width)));
views.get("edittext3").vw.setTop((int)((75d / 100) * height));
views.get("edittext3").vw.setHeight((int)(((83d / 100) * height) - ((75d / 100) * height)));
views.get("panel4").vw.setLeft((int)((20d / 100) * width));
views.get("panel4").vw.setWidth((int)(((80d / 100) * width) - ((20d / 100) * width)));
views.get("panel4").vw.setTop((int)((84d / 100) * height));
views.get("panel4").vw.setHeight((int)(((92d / 100) * height) - ((84d / 100) * height)));
views.get("edittext4").vw.setLeft((int)((20d / 100) * width));
views.get("edittext4").vw.setWidth((int)(((80d / 100) * width) - ((20d / 100) * width)));
views.get("edittext4").vw.setTop((int)((84d / 100) * height));
views.get("edittext4").vw.setHeight((int)(((92d / 100) * height) - ((84d / 100) * height)));
// button9 and button10 form the lowest row, 93%–99% down, leaving the bottom 1% of height free;
// they reuse the 51–80% and 20–49% columns.
views.get("button9").vw.setLeft((int)((51d / 100) * width));
views.get("button9").vw.setWidth((int)(((80d / 100) * width) - ((51d / 100) * width)));
views.get("button9").vw.setTop((int)((93d / 100) * height));
views.get("button9").vw.setHeight((int)(((99d / 100) * height) - ((93d / 100) * height)));
views.get("button10").vw.setLeft((int)((20d / 100) * width));
views.get("button10").vw.setWidth((int)(((49d / 100) * width) - ((20d / 100) * width)));
views.get("button10").vw.setTop((int)((93d / 100) * height));
views.get("button10").vw.setHeight((int)(((99d / 100) * height) - ((93d / 100) * height)));
}
}
