/*
 * Stand-in for ChinaUMS' unified pay plugin (not served; a payment service): only the WeChat
 * listener the app hands mini-program responses to. It keeps the last response it was handed.
 */
package com.chinaums.pppay.unify;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class UnifyPayPlugin {

    public interface WXListener {
        void onResponse(Context context, BaseResp resp);
    }

    private static UnifyPayPlugin instance;

    private BaseResp lastResponse;

    private final WXListener wxListener = new WXListener() {
        @Override
        public void onResponse(Context context, BaseResp resp) {
            lastResponse = resp;
        }
    };

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) instance = new UnifyPayPlugin();
        return instance;
    }

    public WXListener getWXListener() {
        return wxListener;
    }

    public BaseResp getLastResponse() {
        return lastResponse;
    }
}
