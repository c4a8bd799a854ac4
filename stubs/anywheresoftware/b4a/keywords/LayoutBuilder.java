// Stand-in for the B4A runtime's LayoutBuilder: runs a layout's designer script (LS_<layout>) and
// scales the views of a layout as the script asks.
package anywheresoftware.b4a.keywords;

import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;
    private static int width, height;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** Calls designerscripts.LS_layout.LS_general with the size of the parent that the views fill. */
    public static void runScript(String packageName, String layout, LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height) throws Exception {
        LayoutBuilder.width = width;
        LayoutBuilder.height = height;
        Class.forName(packageName + ".designerscripts.LS_" + layout)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, BALayout.getDeviceScale());
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales every view by 1 + rate * (the screen's size in dips against a 320 x 430 one, less 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        float dip = BALayout.getDeviceScale();
        double scale = 1 + scaleRate * ((width + height) / dip / (320 + 430) - 1);
        // Only position and size are scaled here, whereas B4A's auto scaling also changes the text
        // size of views.
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * scale));
            v.vw.setTop((int) (v.vw.getTop() * scale));
            v.vw.setWidth((int) (v.vw.getWidth() * scale));
            v.vw.setHeight((int) (v.vw.getHeight() * scale));
        }
    }
}
