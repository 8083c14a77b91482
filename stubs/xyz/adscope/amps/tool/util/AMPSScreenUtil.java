/*
 * Stand-in for the AMPS ad SDK's screen helper (not served by any registry).
 */
package xyz.adscope.amps.tool.util;

import android.content.Context;

public class AMPSScreenUtil {

    /** The screen width in pixels, from the display metrics. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
