/*
 * Stand-in for blankj utilcode 1.2x's AppUtils: only the app status listener registry.
 */
package com.blankj.utilcode.util;

public final class AppUtils {

    private AppUtils() {
    }

    public static void registerAppStatusChangedListener(Object obj, Utils.OnAppStatusChangedListener listener) {
        Utils.LISTENERS.put(obj, listener);
    }

    public static void unregisterAppStatusChangedListener(Object obj) {
        Utils.LISTENERS.remove(obj);
    }
}
