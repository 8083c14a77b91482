/*
 * Stand-in for the AMPS ad SDK's loaded express ad (not served by any registry).
 */
package xyz.adscope.amps.ad.nativead.inter;

import xyz.adscope.amps.ad.nativead.adapter.AMPSNativeAdExpressListener;

public interface AMPSNativeAdExpressInfo {

    void render();

    void setAMPSNativeAdExpressListener(AMPSNativeAdExpressListener listener);
}
