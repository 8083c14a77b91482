/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) Samsung wallet settings. */
package com.snowballtech.transit.configuration;

public class SamsungConfiguration<T extends SignData> {
    public final String key;
    public final T signData;

    public SamsungConfiguration(String key, T signData) {
        this.key = key;
        this.signData = signData;
    }
}
