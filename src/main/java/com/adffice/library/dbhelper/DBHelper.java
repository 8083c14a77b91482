/*
 * Keeps one process-wide SQLiteDatabase, reached through getInstance(). Each init call closes the
 * database opened before and opens the one the config names, so the last call wins.
 */
package com.adffice.library.dbhelper;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Holds the app's shared database, opened (or created) from a DBConfig.
 */
public class DBHelper {

    private static final DBHelper INSTANCE = new DBHelper();

    private SQLiteDatabase database;

    public static DBHelper getInstance() {
        return INSTANCE;
    }

    public synchronized void init(final DBConfig config) {
        if (database != null) {
            database.close();
        }
        // getWritableDatabase opens the file at once. It calls onCreate when the file is new, or
        // onUpgrade when its stored version is below dbVersion. Both only log, so no tables are
        // made here.
        database = new SQLiteOpenHelper(config.context, config.dbName, null, config.dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                if (config.debug) Log.d("DBHelper", "create " + config.dbName);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                if (config.debug) Log.d("DBHelper", "upgrade " + oldVersion + " -> " + newVersion);
            }
        }.getWritableDatabase();
    }
}
