/*
 * Stand-in for blankj utilcode 1.2x's Utils (the one served version has other signatures): keeps
 * the Application and tells listeners when the app comes to the foreground or leaves it (at least
 * one started activity counts as foreground).
 */
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Utils {

    public interface OnAppStatusChangedListener {
        void onForeground();

        void onBackground();
    }

    private static Application sApp;
    private static int startedActivities;
    static final Map<Object, OnAppStatusChangedListener> LISTENERS = new LinkedHashMap<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityStarted(Activity activity) {
            if (startedActivities++ == 0) {
                for (OnAppStatusChangedListener l : LISTENERS.values()) l.onForeground();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Every stop counts here, configuration changes included, but the real Utils skips
            // stops caused by a configuration change, so a rotation there reports no background.
            if (--startedActivities == 0) {
                for (OnAppStatusChangedListener l : LISTENERS.values()) l.onBackground();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    private Utils() {
    }

    public static void init(Application app) {
        if (sApp != null) sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        sApp = app;
        startedActivities = 0;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    public static Application getApp() {
        return sApp;
    }
}
