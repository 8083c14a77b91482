package com.dallanex.qingdaonfc.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norlario.qd.core.base.app.BaseApplication;
import com.norlario.qd.core.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static int version(QdtApplication app, String name) {
        File file = app.getDatabasePath(name);
        assertTrue(name, file.exists());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            return db.getVersion();
        } finally {
            db.close();
        }
    }

    @Test
    public void appStartsWithStoredUser() {
        QdtApplication app = (QdtApplication) RuntimeEnvironment.getApplication();
        assertTrue(app.getDatabasePath("coband.db").exists());
        assertNull(BaseApplication.db);
        app.getSharedPreferences("user", 0).edit().putString("userInfo", "{\"userID\":\"u42\"}").commit();
        app.onCreate();
        assertEquals(3, version(app, "coband.db"));
        assertEquals(2, version(app, "u42.db"));
        assertNotNull(BaseApplication.db);
        assertNotNull(ARouter.getInstance());
        assertTrue(QdtApplication.getInstance() == app);
    }
}
