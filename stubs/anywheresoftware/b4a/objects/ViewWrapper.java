// Stand-in for the B4A runtime's ViewWrapper: a view of a layout under its B4A name, placed by
// left, top, width and height in its BALayout, with its click and long click raised as events.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

public class ViewWrapper<T extends View> {
    public static int lastId;
    protected T object;

    public T getObject() {
        return object;
    }

    public void setObject(T object) {
        this.object = object;
    }

    /** Hooks the view's events to the subs eventName_click and eventName_longclick, where they exist. */
    public void innerInitialize(final BA ba, final String eventName) {
        if (ba.subExists(eventName + "_click"))
            object.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(object, eventName + "_click");
                }
            });
        if (ba.subExists(eventName + "_longclick"))
            object.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View v) {
                    ba.raiseEvent(object, eventName + "_longclick");
                    return true;
                }
            });
    }

    private AbsoluteLayout.LayoutParams params() {
        return (AbsoluteLayout.LayoutParams) object.getLayoutParams();
    }

    public int getLeft() {
        return params().x;
    }

    public void setLeft(int left) {
        params().x = left;
        object.requestLayout();
    }

    public int getTop() {
        return params().y;
    }

    public void setTop(int top) {
        params().y = top;
        object.requestLayout();
    }

    public int getWidth() {
        return params().width;
    }

    public void setWidth(int width) {
        params().width = width;
        object.requestLayout();
    }

    public int getHeight() {
        return params().height;
    }

    public void setHeight(int height) {
        params().height = height;
        object.requestLayout();
    }

    public void setVisible(boolean visible) {
        object.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    public void setEnabled(boolean enabled) {
        object.setEnabled(enabled);
    }
}
