/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) phone makers. */
package com.snowballtech.transit.oem;

public enum Oem {
    HUAWEI, HONOR
}
