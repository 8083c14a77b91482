/*
 * Holds the fixed settings DBHelper.init reads to open its database: context, file name, version
 * and a debug flag. Builder collects them, with the version defaulting to 1. build() copies them
 * into package-private final fields, so a DBConfig never changes once made.
 */
package com.adffice.library.dbhelper;

import android.content.Context;

/**
 * Which database DBHelper opens: its file name and version.
 */
public class DBConfig {

    final Context context;
    final String dbName;
    final int dbVersion;
    final boolean debug;

    private DBConfig(Builder builder) {
        context = builder.context;
        dbName = builder.dbName;
        dbVersion = builder.dbVersion;
        debug = builder.debug;
    }

    public static class Builder {
        private final Context context;
        private String dbName;
        private int dbVersion = 1;
        private boolean debug;

        public Builder(Context context) {
            // Keeps only the application context, so a config built from an activity does not hold
            // that activity.
            this.context = context.getApplicationContext();
        }

        public Builder dbName(String dbName) {
            this.dbName = dbName;
            return this;
        }

        public Builder dbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public DBConfig build() {
            return new DBConfig(this);
        }
    }
}
