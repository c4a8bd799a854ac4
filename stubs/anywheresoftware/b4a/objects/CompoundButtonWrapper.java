// Stand-in for the B4A runtime's CompoundButtonWrapper: a check box or radio button that raises
// eventName_checkedchange.
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

public class CompoundButtonWrapper<T extends CompoundButton> extends TextViewWrapper<T> {
    public static class CheckBoxWrapper extends CompoundButtonWrapper<CheckBox> {
    }

    public static class RadioButtonWrapper extends CompoundButtonWrapper<RadioButton> {
    }

    @Override
    public void innerInitialize(final BA ba, final String eventName) {
        super.innerInitialize(ba, eventName);
        if (ba.subExists(eventName + "_checkedchange"))
            object.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                public void onCheckedChanged(CompoundButton button, boolean checked) {
                    ba.raiseEvent(object, eventName + "_checkedchange", checked);
                }
            });
    }

    public boolean getChecked() {
        return object.isChecked();
    }

    public void setChecked(boolean checked) {
        object.setChecked(checked);
    }
}
