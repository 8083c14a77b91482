/*
 * Stand-in for UMeng statistics' UMConfigure (com.umeng.umsdk:common is served, but its classes fail
 * bytecode verification under Robolectric): a statistics service, so it only keeps what init got.
 */
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static String sAppkey;
    public static String sChannel;
    public static boolean isInit;

    /**
     * Context and deviceType are ignored here; UMeng's own init uses them when it starts.
     */
    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        sAppkey = appkey;
        sChannel = channel;
        isInit = true;
    }
}
