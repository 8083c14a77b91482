/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) request signer. */
package com.snowballtech.transit.configuration;

public interface SignData {
    String signData(String data);
}
