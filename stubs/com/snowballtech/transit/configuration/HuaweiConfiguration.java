/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) Huawei wallet settings. */
package com.snowballtech.transit.configuration;

public class HuaweiConfiguration<T extends SignData> {
    public final String key;
    public final T signData;

    public HuaweiConfiguration(String key, T signData) {
        this.key = key;
        this.signData = signData;
    }
}
