/*
 * Sends each message to logcat under the fixed tag "qdt": e logs at error level and d at debug
 * level.
 */
package com.dallanex.qingdaonfc.lib.utils;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class LogUtils {

    private static final String TAG = "qdt";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
