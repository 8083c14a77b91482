/*
 * Holds the WeChat app id as one public constant string.
 */
package com.dallanex.qingdaonfc.lib.common;

public class Conts {

    /** The WeChat app id. */
    public static final String APP_IDS_HH = "YOUR_WECHAT_APP_ID";
}
