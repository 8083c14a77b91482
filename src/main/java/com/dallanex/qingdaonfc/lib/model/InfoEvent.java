/*
 * Immutable EventBus event carrying a type string and a message. The constructor takes either as
 * given, null included, and the getters return them unchanged.
 */
package com.dallanex.qingdaonfc.lib.model;

/**
 * An EventBus event: what happened (its type, e.g. "wxl" for a WeChat sign-in) and its message.
 */
public class InfoEvent {

    private final String type;
    private final String msg;

    public InfoEvent(String type, String msg) {
        this.type = type;
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public String getMsg() {
        return msg;
    }
}
