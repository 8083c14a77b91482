/*
 * Non-instantiable holder of the package-name constant and of the isQdt check.
 */
package com.dallanex.qingdaonfc.lib.utils;

import com.blankj.utilcode.util.Utils;

/**
 * App-wide constants.
 */
public final class Constants {

    /** This app's package name. */
    public static final String QDT_PACKAGE = "com.dallanex.qingdaonfc";

    private Constants() {
    }

    /** Whether the running app is this app (and not another build of the shared code). */
    public static boolean isQdt() {
        // Needs Utils.init to have run first, which AppConfig.initConfig does; any other package
        // name gives false.
        return QDT_PACKAGE.equals(Utils.getApp().getPackageName());
    }
}
