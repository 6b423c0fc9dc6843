/*
 * Shows a short-lived toast with the given text, using the activity as context.
 */
package com.obnetia.framework.util;

import android.app.Activity;
import android.widget.Toast;

public class ToastUtil {
    public static void showToast(Activity act, String msg) {
        Toast.makeText(act, msg, Toast.LENGTH_SHORT).show();
    }
}
