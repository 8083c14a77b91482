/*
 * IntentService whose start() queues one intent. onHandleIntent runs on the service's worker
 * thread and only logs, and the service then stops itself when no intents remain.
 */
package com.norlario.qd.core.base.app;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

/**
 * Background start-up work, started once by BaseApplication.
 */
public class InitializeService extends IntentService {

    public InitializeService() {
        super("InitializeService");
    }

    public static void start(Context context) {
        context.startService(new Intent(context, InitializeService.class));
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        android.util.Log.d("InitializeService", "onHandleIntent");
    }
}
