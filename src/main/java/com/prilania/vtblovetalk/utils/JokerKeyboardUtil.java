/*
 * Stops an EditText from raising the on-screen keyboard when it gains focus, or asks the system to
 * show the keyboard. hideSoftInput picks a focus-related setter by platform level and calls it
 * through reflection with false. It falls back to TYPE_NULL, which makes the field non-typeable,
 * when no setter applies or the reflective call fails.
 */
package com.prilania.vtblovetalk.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {
    public static void hideSoftInput(EditText ed) {
        String methodName = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }
        // Below API 14 neither method name is set, so the field's input type is cleared instead.
        if (methodName == null) {
            ed.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                // getMethod finds public methods, including those that EditText inherits.
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(ed, false);
            } catch (Exception e) {
                ed.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        }
    }

    public static void showSoftInput(EditText ed) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) ed.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
         // Reaches the input method service through the EditText's own context; flag 0 asks for
         // the keyboard with no extra options.
         inputMethodManager.showSoftInput(ed, 0);
    }

}
