/*
 * Robolectric tests for the application class cover three things: startup with a stored user,
 * tracking time spent in the background, and the response to memory trims and font-scale changes.
 * version opens a named database read-only to read its schema version. tearDown resets the static
 * state that would otherwise leak into the next test: Glide, the recorded pause time and the
 * shared database.
 */
package com.dallanex.qingdaonfc.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;

import android.content.ComponentCallbacks2;
import android.database.sqlite.SQLiteDatabase;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.norlario.qd.module.qdt.activity.zhangShangChong.QuestionActivity;
import com.norlario.qd.core.base.app.BaseApplication;
import com.norlario.qd.core.constant.Constant;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The existence check comes first so that a missing file fails with the database name as its
     * message, not with an open error.
     */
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

    @After
    public void tearDown() {
        Glide.tearDown();
        // -1 is the "no pause recorded" value that the background-time test expects at its start.
        Constant.appPauseTime = -1;
        BaseApplication.db = null;
    }

    @Test
    public void appStartsWithStoredUser() {
        QdtApplication app = (QdtApplication) RuntimeEnvironment.getApplication();
        // The database already exists because Robolectric ran onCreate once before the test.
        // BaseApplication.db is still null, since no user was stored then.
        assertTrue(app.getDatabasePath("coband.db").exists());
        assertNull(BaseApplication.db);
        // commit writes synchronously, so the second onCreate below sees this user, and its userID
        // u42 names the per-user database checked afterwards.
        app.getSharedPreferences("user", 0).edit().putString("userInfo", "{\"userID\":\"u42\"}").commit();
        app.onCreate();
        // Expected schema versions are 3 for the shared database and 2 for the per-user one, both
        // read back from the files.
        assertEquals(3, version(app, "coband.db"));
        assertEquals(2, version(app, "u42.db"));
        assertNotNull(BaseApplication.db);
        assertNotNull(ARouter.getInstance());
        assertTrue(QdtApplication.getInstance() == app);
    }

    @Test
    public void backgroundTimeIsKeptUntilAQuickReturn() {
        ActivityController<QuestionActivity> screen = Robolectric.buildActivity(QuestionActivity.class).setup();
        // Setup alone leaves the "nothing recorded" value in place.
        assertEquals(-1, Constant.appPauseTime);
        // Stopping the only activity records a positive clock reading as the pause time.
        screen.pause().stop();
        assertTrue(Constant.appPauseTime > 0);
        // A restart right after the stop counts as a quick return and resets the value to -1.
        screen.restart();
        assertEquals(-1, Constant.appPauseTime);

        // A pause 31 seconds old is not quick, so the restart below leaves the stored time
        // unchanged instead of resetting it.
        long longAgo = System.currentTimeMillis() - 31 * 1000;
        Constant.appPauseTime = longAgo;
        screen.stop().restart();
        assertEquals(longAgo, Constant.appPauseTime);
        // Robolectric ends each test with the app's onTerminate
    }

    @Test
    public void memoryTrimAndFontScale() {
        QdtApplication app = (QdtApplication) RuntimeEnvironment.getApplication();
        MemoryCache cache = mock(MemoryCache.class);
        // Initialising Glide with a mock memory cache lets the test see what the application
        // forwards to Glide.
        Glide.init(app, new GlideBuilder().setMemoryCache(cache));
        // A RUNNING_LOW trim must pass to the cache as a trim of that same level without clearing
        // it. Only UI_HIDDEN clears the cache.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        verify(cache, atLeastOnce()).trimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        verify(cache, never()).clearMemory();
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        verify(cache).clearMemory();

        // After the system font scale changes to 1.3, the app's resources still report 1.0, so app
        // text does not follow the user's font size.
        RuntimeEnvironment.setFontScale(1.3f);
        assertEquals(1.0f, app.getResources().getConfiguration().fontScale, 0f);
    }
}
