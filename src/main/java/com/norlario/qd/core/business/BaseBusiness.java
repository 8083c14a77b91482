/*
 * Loads the stored user from the private "user" preferences on each call, parsing the userInfo
 * JSON with a new Gson.
 */
package com.norlario.qd.core.business;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.norlario.qd.core.bean.UserInformation;

/**
 * Reads the signed-in user, kept as JSON in the app's SharedPreferences.
 */
public class BaseBusiness {

    public static final String PREFS_NAME = "user";
    public static final String KEY_USER_INFO = "userInfo";

    /** The signed-in user, or null when none is stored. */
    public static UserInformation getUserInfo() {
        String json = Utils.getApp().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(KEY_USER_INFO, null);
        // A missing key gives null; text that is not valid JSON makes Gson throw
        // JsonSyntaxException.
        return json == null ? null : new Gson().fromJson(json, UserInformation.class);
    }
}
