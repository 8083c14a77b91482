/*
 * Process-wide Application that sets a static singleton in onCreate, builds an ApplicationDelegate
 * in attachBaseContext and leaves its main setup to onInit, which a subclass calls. onInit does
 * config, the app-status listener, the init service, the delegate and database setup only in the
 * process named after the package, while initUM runs in every process. Memory callbacks clear or
 * trim Glide's cache, getResources pins the font scale at 1.0, and the static db holds a per-user
 * xUtils database.
 */
package com.norlario.qd.core.base.app;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.adffice.library.dbhelper.DBConfig;
import com.adffice.library.dbhelper.DBHelper;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.norlario.qd.core.base.arouter.ARouterUtils;
import com.norlario.qd.core.bean.UserInformation;
import com.norlario.qd.core.business.BaseBusiness;
import com.norlario.qd.core.constant.Constant;
import com.lidroid.xutils.DbUtils;

import java.util.Iterator;
import java.util.List;

public class BaseApplication extends Application {

    /**
     * Null until onCreate runs. getInstance, configDataBase and initUserIdDB all read it.
     */
    private static BaseApplication instance;

    private ApplicationDelegate applicationDelegate;

    @Override
    public void onCreate() {

        super.onCreate();

        instance = this;

    }

    /**
     * QdtApplication.onCreate calls this. It must run after onCreate and attachBaseContext, since it
     * reads instance and applicationDelegate.
     */
    protected void onInit() {

        String processAppName = getAppName(android.os.Process.myPid());

        // 只在主进程中初始化
        if (processAppName != null && processAppName.equalsIgnoreCase(instance.getPackageName())) {

            Log.d("processAppName", processAppName);

            AppConfig.INSTANCE.initConfig(this);

            registerAPPStatusListener();

            InitializeService.start(this);

            applicationDelegate.onCreate(this);

            // Opens the shared database and then, if a user is found, that user's own database.
            configDataBase();
        }

        AppConfig.INSTANCE.initUM(this);

    }

    private void registerAPPStatusListener() {
        AppUtils.registerAppStatusChangedListener("AppListener", new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground() {
                // Clears the pause mark only on a return within 30000 ms. For example, paused at
                // 100000 and back at 120000 gives 20000, which resets it to -1, while back at
                // 140000 leaves the mark set.
                if (Constant.appPauseTime > 0 && System.currentTimeMillis() - Constant.appPauseTime <= 30 * 1000 ) {
                    Constant.appPauseTime = -1;
                }
            }

            @Override
            public void onBackground() {
                // Records a pause only when none is pending, so repeated background calls keep the
                // first timestamp.
                if (Constant.appPauseTime < 0)
                    Constant.appPauseTime = System.currentTimeMillis();
            }
        });
    }

    /**
     * 获取进程名称
     */
    public String getAppName(int pid) {

        String processName = null;

        ActivityManager am = (ActivityManager) this
                .getSystemService(Context.ACTIVITY_SERVICE);

        List l = am.getRunningAppProcesses();

        Iterator i = l.iterator();

        PackageManager pm = this.getPackageManager();

        // Returns the first entry whose pid matches. If none matches, or an entry throws, the scan
        // moves on and the result stays null.
        while (i.hasNext()) {

            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i
                    .next());

            try {

                if (info.pid == pid) {

                    processName = info.processName;

                    return processName;

                }

            } catch (Exception e) {

            }

        }

        return processName;

    }


    public static BaseApplication getInstance() {

        return instance;

    }

    @Override
    protected void attachBaseContext(Context base) {

        super.attachBaseContext(base);

        // MultiDex is installed before the delegate is built, so classes from secondary dex files
        // can load.
        MultiDex.install(this);

        applicationDelegate = new ApplicationDelegate(base);

        applicationDelegate.attachBaseContext(base);

    }

    @Override
    public void onTerminate() {

        Log.d("Application", "onTerminate");

        super.onTerminate();

        ARouterUtils.destroy();

        applicationDelegate.onTerminate(this);

        AppUtils.unregisterAppStatusChangedListener("AppListener");
    }

    @Override
    public void onLowMemory() {

        Log.d("Application", "onLowMemory");

        super.onLowMemory();

        Glide.get(this).clearMemory();

    }

    @Override
    public void onTrimMemory(int level) {

        Log.d("Application", "onTrimMemory");

        super.onTrimMemory(level);

        // When the UI is hidden, the whole memory cache is dropped. trimMemory below still runs
        // for every level.
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {

            Glide.get(this).clearMemory();

        }

        Glide.get(this).trimMemory(level);

    }

    @Override
    public Resources getResources() {

        final Resources res = super.getResources();
        if (res != null) {

            final Configuration cfg = res.getConfiguration();
            // Runs on each getResources call. A system scale such as 1.3 is forced to 1.0 and
            // written back, so later calls find 1.0 and skip the update.
            if (cfg.fontScale != 1.0f) {

                // 字体大小不随系统字体缩放变化
                cfg.fontScale = 1.0f;
                res.updateConfiguration(cfg, res.getDisplayMetrics());
            }

        }

        return res;

    }


    /**
     * Replaced by initUserIdDB for each non-null user. It is volatile, so other threads read the
     * newest instance.
     */
    public static volatile DbUtils db;

    private void configDataBase() {

        DBConfig config = new DBConfig.Builder(instance)
                .dbName("coband.db")
                .dbVersion(3)
                .debug(false)
                .build();

        DBHelper.getInstance().init(config);

        UserInformation userInfo = BaseBusiness.getUserInfo();
        initUserIdDB(userInfo);
    }

    public static void initUserIdDB(UserInformation userInfo) {

        // A null user leaves any open database in place.
        if (userInfo != null) {

            if (db != null) {

                db.close();

            }

            // One file per user, named from the user ID, so ID 1001 gives 1001.db at version 2.
            // The previous database is closed before the new one is created.
            db = DbUtils.create(instance, userInfo.getUserID() + ".db", 2, null);

            db.configAllowTransaction(true);

            db.configDebug(false);
        }


    }

}
