/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) Honor wallet settings. */
package com.snowballtech.transit.configuration;

public class HonorConfiguration<T extends SignData> {
    public final String key;
    public final T signData;

    public HonorConfiguration(String key, T signData) {
        this.key = key;
        this.signData = signData;
    }
}
