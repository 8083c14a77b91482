/*
 * Stand-in for xUtils 2's DbUtils (not served by any registry): only the members this app calls.
 * It opens or creates one SQLite file at a version, as the real one does.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbUtils {

    public interface DbUpgradeListener {
        void onUpgrade(DbUtils db, int oldVersion, int newVersion);
    }

    private final SQLiteDatabase database;
    private boolean allowTransaction;
    private boolean debug;

    private DbUtils(Context context, String dbName, int dbVersion, final DbUpgradeListener listener) {
        database = new SQLiteOpenHelper(context.getApplicationContext(), dbName, null, dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // With no listener, an upgrade does nothing here, whereas xUtils 2 drops all
                // tables.
                if (listener != null) listener.onUpgrade(DbUtils.this, oldVersion, newVersion);
            }
        }.getWritableDatabase();
    }

    public static DbUtils create(Context context, String dbName, int dbVersion, DbUpgradeListener listener) {
        // A new instance is made on every call, whereas xUtils 2 reuses one per database name.
        return new DbUtils(context, dbName, dbVersion, listener);
    }

    public void configAllowTransaction(boolean allowTransaction) {
        this.allowTransaction = allowTransaction;
    }

    public void configDebug(boolean debug) {
        this.debug = debug;
    }

    public void close() {
        database.close();
    }
}
