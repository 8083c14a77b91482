/* Stand-in for the transit card SDK's (com.snowballtech.transit, not served) device facts. */
package com.snowballtech.transit.device;

import android.os.Build;

public final class DeviceInfo {
    public static final String MODEL = Build.MODEL;

    private DeviceInfo() {
    }
}
