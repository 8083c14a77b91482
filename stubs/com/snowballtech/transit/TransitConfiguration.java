/*
 * Stand-in for the transit card SDK's (com.snowballtech.transit, not served) configuration: keeps
 * every value its Builder was given; the account, user id and card sub type change later.
 */
package com.snowballtech.transit;

import android.content.Context;

import com.snowballtech.transit.configuration.HonorConfiguration;
import com.snowballtech.transit.configuration.HuaweiConfiguration;
import com.snowballtech.transit.configuration.OppoConfiguration;
import com.snowballtech.transit.configuration.SamsungConfiguration;
import com.snowballtech.transit.configuration.VivoConfiguration;

public class TransitConfiguration {
    Context context;
    String appKey, appSecret, appCode, appId, account, userId, cardSubType;
    boolean debug, sandbox, loggable;
    SamsungConfiguration<?> samsung;
    OppoConfiguration<?> oppo;
    VivoConfiguration<?> vivo;
    HuaweiConfiguration<?> huawei;
    HonorConfiguration<?> honor;

    public String getAccount() {
        return account;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setCardSubType(String cardSubType) {
        this.cardSubType = cardSubType;
    }

    public static class Builder {
        private final TransitConfiguration c = new TransitConfiguration();

        public Builder appKey(String v) { c.appKey = v; return this; }
        public Builder appSecret(String v) { c.appSecret = v; return this; }
        public Builder appCode(String v) { c.appCode = v; return this; }
        public Builder appId(String v) { c.appId = v; return this; }
        public Builder account(String account, String userId) { c.account = account; c.userId = userId; return this; }
        public Builder samsungConfiguration(SamsungConfiguration<?> v) { c.samsung = v; return this; }
        public Builder oppoConfiguration(OppoConfiguration<?> v) { c.oppo = v; return this; }
        public Builder vivoConfiguration(VivoConfiguration<?> v) { c.vivo = v; return this; }
        public Builder huaweiConfiguration(HuaweiConfiguration<?> v) { c.huawei = v; return this; }
        public Builder honorConfiguration(HonorConfiguration<?> v) { c.honor = v; return this; }
        public Builder isDebug(boolean v) { c.debug = v; return this; }
        public Builder enableSandbox(boolean v) { c.sandbox = v; return this; }
        public Builder loggable(boolean v) { c.loggable = v; return this; }

        public TransitConfiguration build(Context context) {
            c.context = context;
            return c;
        }
    }
}
