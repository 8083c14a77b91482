/*
 * Stand-in for the AMPS ad SDK's native ad load listener (not served by any registry).
 */
package xyz.adscope.amps.ad.nativead;

import java.util.List;

import xyz.adscope.amps.ad.nativead.inter.AMPSNativeAdExpressInfo;
import xyz.adscope.amps.common.AMPSError;

public interface AMPSNativeLoadEventListener {

    void onAmpsAdLoad(List<AMPSNativeAdExpressInfo> ampsNativeAdExpressInfoList);

    void onAmpsAdFailed(AMPSError ampsError);
}
