/*
 * Logger sends debug messages to logcat under one fixed tag.
 */
package org.talvedor.sdk.base.util;

import android.util.Log;

public class Logger {
    private static final String TAG = "PolySdk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
