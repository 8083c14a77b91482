/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) Vivo wallet settings. */
package com.snowballtech.transit.configuration;

public class VivoConfiguration<T extends SignData> {
    public final String key;
    public final T signData;

    public VivoConfiguration(String key, T signData) {
        this.key = key;
        this.signData = signData;
    }
}
