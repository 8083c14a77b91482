/*
 * Stand-in for the AMPS ad SDK's native ad loader (not served by any registry; an ad service).
 * loadAd answers with the requested number of ads, or fails when the space id is empty. Each ad
 * renders as a plain placeholder of the requested size: a solid block with the word 广告 and a
 * close mark. A tap on the ad reports a click; a tap on the close mark reports it closed.
 */
package xyz.adscope.amps.ad.nativead;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import xyz.adscope.amps.ad.nativead.adapter.AMPSNativeAdExpressListener;
import xyz.adscope.amps.ad.nativead.inter.AMPSNativeAdExpressInfo;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.config.AMPSRequestParameters;

public class AMPSNativeAd {
    private final Context context;
    private final AMPSRequestParameters parameters;
    private final AMPSNativeLoadEventListener listener;

    public AMPSNativeAd(Context context, AMPSRequestParameters parameters, AMPSNativeLoadEventListener listener) {
        this.context = context;
        this.parameters = parameters;
        this.listener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(parameters.getSpaceId())) {
            listener.onAmpsAdFailed(new AMPSError(1, "space id is empty"));
            return;
        }
        List<AMPSNativeAdExpressInfo> ads = new ArrayList<>();
        for (int i = 0; i < parameters.getAdCount(); i++) {
            ads.add(new ExpressAd());
        }
        listener.onAmpsAdLoad(ads);
    }

    private class ExpressAd implements AMPSNativeAdExpressInfo {
        private AMPSNativeAdExpressListener expressListener;

        @Override
        public void setAMPSNativeAdExpressListener(AMPSNativeAdExpressListener listener) {
            expressListener = listener;
        }

        @Override
        public void render() {
            final FrameLayout adView = new FrameLayout(context);
            int height = parameters.getHeight() > 0 ? parameters.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
            adView.setLayoutParams(new ViewGroup.LayoutParams(parameters.getWidth(), height));
            adView.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
            adView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expressListener.onAdClicked();
                }
            });

            TextView label = new TextView(context);
            label.setText("广告");
            label.setTextColor(Color.DKGRAY);
            label.setGravity(Gravity.CENTER);
            adView.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));

            TextView close = new TextView(context);
            close.setText("×");
            close.setTextColor(Color.DKGRAY);
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    expressListener.onAdClosed(adView);
                }
            });
            adView.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

            expressListener.onRenderSuccess(adView, parameters.getWidth(), parameters.getHeight());
            expressListener.onAdShow();
        }
    }
}
