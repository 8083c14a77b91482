/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) Oppo wallet settings. */
package com.snowballtech.transit.configuration;

public class OppoConfiguration<T extends SignData> {
    public final String key;
    public final T signData;

    public OppoConfiguration(String key, T signData) {
        this.key = key;
        this.signData = signData;
    }
}
