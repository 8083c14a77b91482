/*
 * Joins the parts with no separator and logs them at info level. For example, i("t", "n=", 3) logs
 * "n=3". A null part becomes "null", and no parts log an empty message.
 */
package com.dallanex.qingdaonfc.lib.utils;

import android.util.Log;

/**
 * Logs its parts, joined, at info level; a Throwable part is logged with its stack trace.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void i(String tag, Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object o : parts) {
            sb.append(o instanceof Throwable ? Log.getStackTraceString((Throwable) o) : String.valueOf(o));
        }
        Log.i(tag, sb.toString());
    }
}
