/*
 * Mirrors the application's attach, create and terminate steps, each of which only writes a debug
 * log line.
 */
package com.norlario.qd.core.base.app;

import android.app.Application;
import android.content.Context;

/**
 * Hands the application's life cycle on to the modules that hook into it. No module of this app
 * hooks in, so each step only logs.
 */
public class ApplicationDelegate {

    private final Context context;

    public ApplicationDelegate(Context context) {
        this.context = context;
    }

    public void attachBaseContext(Context base) {
        // Logs the package of the base context passed in, not that of the stored context.
        android.util.Log.d("ApplicationDelegate", "attachBaseContext " + base.getPackageName());
    }

    public void onCreate(Application application) {
        // This method and onTerminate ignore the application argument and log the stored context's
        // package.
        android.util.Log.d("ApplicationDelegate", "onCreate " + context.getPackageName());
    }

    public void onTerminate(Application application) {
        android.util.Log.d("ApplicationDelegate", "onTerminate " + context.getPackageName());
    }
}
