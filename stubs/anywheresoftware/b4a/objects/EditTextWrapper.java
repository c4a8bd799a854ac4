// Stand-in for the B4A runtime's EditTextWrapper: a text field that raises eventName_textchanged.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        // Only textchanged is hooked in this stub, while B4A's EditText also raises enterpressed
        // and focuschanged where those subs exist.
        if (ba.subExists(eventName + "_textchanged"))
            object.addTextChangedListener(new TextWatcher() {
                private String old;

                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    ba.raiseEvent(object, eventName + "_textchanged", old, s.toString());
                }
            });
    }
}
