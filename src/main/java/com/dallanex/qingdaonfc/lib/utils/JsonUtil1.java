/*
 * Serializes any object with a single Gson built once and reused; toJson(null) yields the text
 * "null".
 */
package com.dallanex.qingdaonfc.lib.utils;

import com.google.gson.Gson;

/**
 * JSON through Gson.
 */
public final class JsonUtil1 {

    private static final Gson GSON = new Gson();

    private JsonUtil1() {
    }

    public static String toJson(Object obj) {
        return GSON.toJson(obj);
    }
}
