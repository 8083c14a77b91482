/*
 * Stand-in for the AMPS ad SDK's express ad listener (not served by any registry).
 */
package xyz.adscope.amps.ad.nativead.adapter;

import android.view.View;

public interface AMPSNativeAdExpressListener {

    void onAdShow();

    void onAdClicked();

    void onAdClosed(View view);

    void onRenderFail(View view, String errorMsg, int errorCode);

    void onRenderSuccess(View view, float width, float height);
}
