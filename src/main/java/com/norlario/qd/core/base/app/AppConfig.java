/*
 * Enum singleton that starts the libraries the app needs: initConfig registers the application
 * with Utils and ARouter, and initUM starts the Umeng SDK.
 */
package com.norlario.qd.core.base.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.umeng.commonsdk.UMConfigure;

/**
 * Sets up the libraries the app uses from its start.
 */
public enum AppConfig {
    INSTANCE;

    private static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";

    public void initConfig(Context context) {
        Application application = (Application) context.getApplicationContext();
        // Utils.getApp, used by Constants, BaseBusiness and ToastUtils, depends on this call.
        Utils.init(application);
        ARouter.init(application);
    }

    public void initUM(Context context) {
        UMConfigure.init(context, UMENG_APP_KEY, "umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
    }
}
