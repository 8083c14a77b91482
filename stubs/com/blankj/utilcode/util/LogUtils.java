/*
 * Stand-in for blankj utilcode 1.2x's LogUtils: logs its parts, joined, at error level.
 */
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void e(Object... contents) {
        StringBuilder sb = new StringBuilder();
        for (Object o : contents) sb.append(o).append(' ');
        // The tag is fixed here, while the real LogUtils defaults to the calling class's name.
        Log.e("LogUtils", sb.toString().trim());
    }
}
