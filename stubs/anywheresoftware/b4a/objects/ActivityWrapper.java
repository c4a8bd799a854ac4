// Stand-in for the B4A runtime's ActivityWrapper: the activity of a module, which loads layouts.
package anywheresoftware.b4a.objects;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class ActivityWrapper {
    private final BA ba;

    public ActivityWrapper(BA ba, String eventName) {
        this.ba = ba;
    }

    /** Shell mode never runs here (BA.isShellModeRuntimeCheck is false). */
    public void reinitializeForShell(BA ba, String eventName) {
    }

    public void Finish() {
        ba.activity.finish();
    }

    /**
     * Adds the views of res/layout/layout.xml to the activity, puts each into the activity's field
     * _name (name being the view's tag, its B4A name), hooks its events to the subs name_xxx, and
     * runs the layout's designer script.
     */
    public void LoadLayout(String layout, BA ba) throws Exception {
        String packageName = ba.activity.getPackageName();
        int first = ba.vg.getChildCount();
        LayoutInflater.from(ba.activity).inflate(ba.activity.getResources().getIdentifier(layout, "layout", packageName), ba.vg, true);
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor>();
        for (int i = first; i < ba.vg.getChildCount(); i++)
            bind(ba.vg.getChildAt(i), ba, views);
        LayoutBuilder.runScript(packageName, layout, views, ba.vg.getWidth(), ba.vg.getHeight());
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void bind(View view, BA ba, LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views) throws Exception {
        String name = ((String) view.getTag()).toLowerCase(BA.cul);
        Object field = null;
        try {
            field = ba.activity.getClass().getField("_" + name).get(ba.activity);
        } catch (NoSuchFieldException e) {
        }
        ViewWrapper wrapper = field instanceof ViewWrapper ? (ViewWrapper) field : new ViewWrapper();
        wrapper.setObject(view);
        wrapper.innerInitialize(ba, name);
        views.put(name, new LayoutBuilder.ViewWrapperAndAnchor(wrapper));
        if (view instanceof BALayout)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                bind(((ViewGroup) view).getChildAt(i), ba, views);
    }
}
