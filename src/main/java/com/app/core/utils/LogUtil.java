/*
 * Writes info and debug lines to the Android log under the one fixed tag app.
 */
package com.app.core.utils;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "app";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
