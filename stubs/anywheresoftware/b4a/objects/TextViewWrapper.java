// Stand-in for the B4A runtime's TextViewWrapper: the text of a label, button or field.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
    public String getText() {
        return object.getText().toString();
    }

    public void setText(CharSequence text) {
        object.setText(text);
    }
}
