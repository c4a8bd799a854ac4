// Stand-in for the B4A runtime's Msgbox: the modal message box. It shows an AlertDialog and returns
// only when the dialog is answered, running the main thread's pending messages meanwhile.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import java.lang.reflect.Method;

public class Msgbox {
    public static boolean isDismissing;
    private static AlertDialog visible;

    public static boolean isVisible() {
        return visible != null;
    }

    /** Closes the open message box, as when its activity pauses; it answers CANCEL. */
    public static void dismiss(boolean activityClosing) {
        if (visible != null) {
            isDismissing = true;
            visible.dismiss();
        }
    }

    /** Returns the DialogInterface.BUTTON_ value of the button pressed, or BUTTON_NEUTRAL when dismissed. */
    public static int show(BA ba, CharSequence message, CharSequence title, String positive, String cancel, String negative) {
        final int[] result = {DialogInterface.BUTTON_NEUTRAL};
        final boolean[] answered = {false};
        DialogInterface.OnClickListener click = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result[0] = which;
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(ba.activity).setMessage(message).setTitle(title);
        if (positive.length() > 0)
            builder.setPositiveButton(positive, click);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, click);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, click);
        builder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            public void onDismiss(DialogInterface dialog) {
                answered[0] = true;
            }
        });
        AlertDialog outer = visible;
        visible = builder.show();
        try {
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            MessageQueue queue = Looper.myQueue();
            while (!answered[0]) {
                Message m = (Message) next.invoke(queue);
                if (m == null)
                    break;
                m.getTarget().dispatchMessage(m);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        } finally {
            visible = outer;
        }
        return result[0];
    }
}
