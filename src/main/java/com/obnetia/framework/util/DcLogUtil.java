/*
 * Writes debug messages to the Android log under the single tag DcLog.
 */
package com.obnetia.framework.util;

import android.util.Log;

public class DcLogUtil {
    public static void d(String msg) {
        Log.d("DcLog", msg);
    }
}
