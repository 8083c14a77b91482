package com.dallanex.qingdaonfc.lib.improve.rn.component;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.dallanex.qingdaonfc.lib.R;

import java.util.List;

import xyz.adscope.amps.ad.banner.AMPSBannerAd;
import xyz.adscope.amps.ad.nativead.AMPSNativeAd;
import xyz.adscope.amps.ad.nativead.AMPSNativeLoadEventListener;
import xyz.adscope.amps.ad.nativead.adapter.AMPSNativeAdExpressListener;
import xyz.adscope.amps.ad.nativead.inter.AMPSNativeAdExpressInfo;
import xyz.adscope.amps.common.AMPSError;
import xyz.adscope.amps.config.AMPSRequestParameters;
import xyz.adscope.amps.tool.util.AMPSScreenUtil;

/**
 * Native view that shows a single rendered AMPS native ad inside the ff_ad container of the demo
 * layout.
 */
public class AdFrameLayout extends FrameLayout {
    private FrameLayout ff_ad;

    public String TAG = "AdFrameLayout";
    public Context mContext;
    public AMPSBannerAd ampsBannerAd;
    public AMPSNativeAd mNativeAd;
    public List<AMPSNativeAdExpressInfo> ampsNativeAdExpressInfoList;

    public AdFrameLayout(Context context) {
        super(context);
        mContext = context;
        initAdView();
    }

    /**
     * The layout is inflated with a null root, so the root's layout_* attributes are not applied
     * when it is added here.
     */
    private void initAdView() {
        View adView = View.inflate(mContext, R.layout.demo, null);
        ff_ad = adView.findViewById(R.id.ff_ad);
        addView(adView);
    }

    /**
     * Requests one ad at full screen width. Every call replaces mNativeAd and starts a new load.
     */
    public void loadDrawAd(String aid) {
        AMPSRequestParameters ampsRequestParameters = new AMPSRequestParameters.Builder()
                .setSpaceId("YOUR_AMPS_SPACE_ID")
                .setTimeOut(5000)
                .setWidth(AMPSScreenUtil.getScreenWidth(mContext))
                .setHeight(0)
                .setAdCount(1)
                .build();

        mNativeAd = new AMPSNativeAd(mContext, ampsRequestParameters, new AMPSNativeLoadEventListener() {
            @Override
            public void onAmpsAdLoad(List<AMPSNativeAdExpressInfo> ampsNativeAdExpressInfoList) {
                Log.e("amps_log_tag", TAG + " onAmpsAdLoad");

                //成功渲染信息流广告
                AdFrameLayout.this.ampsNativeAdExpressInfoList = ampsNativeAdExpressInfoList;
                // Only the first entry is used, and an empty list would throw here.
                AMPSNativeAdExpressInfo ampsNativeAdExpressInfo = AdFrameLayout.this.ampsNativeAdExpressInfoList.get(0);
                // The listener is bound before render() so that render callbacks reach it.
                bindNativeExpressListener(ampsNativeAdExpressInfo);
                ampsNativeAdExpressInfo.render();
            }

            @Override
            public void onAmpsAdFailed(AMPSError ampsError) {
                Log.e("amps_log_tag", TAG + " onAdError code:" + ampsError.getCode() +"; message:" + ampsError.getMessage());

            }
        });
        mNativeAd.loadAd();
    }

    private void bindNativeExpressListener(AMPSNativeAdExpressInfo ampsNativeAdExpressInfo) {
        ampsNativeAdExpressInfo.setAMPSNativeAdExpressListener(new AMPSNativeAdExpressListener() {
            @Override
            public void onAdShow() {
                Log.e("amps_log_tag", TAG + " onAdShow");
            }

            @Override
            public void onAdClicked() {
                Log.e("amps_log_tag", TAG + " onAdClicked");
            }

            @Override
            public void onAdClosed(View view) {
                Log.e("amps_log_tag", TAG + " onAdClosed");
                // Removes only the closed ad view and leaves the rest of ff_ad as it is.
                ff_ad.removeView(view);
            }

            @Override
            public void onRenderFail(View view, String errorMsg, int errorCode) {
                Log.e("amps_log_tag", TAG + " onRenderFail");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("amps_log_tag", TAG + " onRenderSuccess");
                // Clears the container first so that repeated loads replace the old ad instead of
                // stacking a new one on it.
                ff_ad.removeAllViews();
                ff_ad.addView(view);
            }
        });
    }

}
