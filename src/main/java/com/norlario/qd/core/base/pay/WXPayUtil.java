/*
 * Eager singleton holding one payResult string; it stays null until set, and each set replaces the
 * last value.
 */
package com.norlario.qd.core.base.pay;

/**
 * Keeps the result of the last WeChat payment for the pay flow that started it.
 */
public class WXPayUtil {

    private static final WXPayUtil INSTANCE = new WXPayUtil();

    private String payResult;

    public static WXPayUtil getInstance() {
        return INSTANCE;
    }

    public String getPayResult() {
        return payResult;
    }

    public void setPayResult(String payResult) {
        this.payResult = payResult;
    }
}
