package com.dallanex.qingdaonfc.lib.improve.rn.component;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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
 * Native view that loads an AMPS native ad into the ff_ad container of the demo layout.
 */
public class MyCustomView  extends FrameLayout {
    private TextView textView;
    public Context mContext;
    private FrameLayout ff_ad;

    public String TAG = "MyCustomView";

    public AMPSBannerAd ampsBannerAd;
    public AMPSNativeAd mNativeAd;
    public List<AMPSNativeAdExpressInfo> ampsNativeAdExpressInfoList;

    public MyCustomView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // With attachToRoot true, the inflated layout becomes a child of this view directly.
        LayoutInflater.from(context).inflate(R.layout.demo, this, true);
        ff_ad = findViewById(R.id.ff_ad);
    }

    public void setCustomText(String text) {
        // No load starts if the inflated layout has no ff_ad.
        if (ff_ad != null) {
            loadDrawAd(text);
        }
    }


    /**
     * Requests one ad at screen width with a height of 200. Each call replaces mNativeAd.
     */
    public void loadDrawAd(String aid) {
        AMPSRequestParameters ampsRequestParameters = new AMPSRequestParameters.Builder()
                .setSpaceId("YOUR_AMPS_SPACE_ID")
                .setTimeOut(5000)
                .setWidth(AMPSScreenUtil.getScreenWidth(mContext))
                .setHeight(200)
                .setAdCount(1)
                .build();

        mNativeAd = new AMPSNativeAd(mContext, ampsRequestParameters, new AMPSNativeLoadEventListener() {
            @Override
            public void onAmpsAdLoad(List<AMPSNativeAdExpressInfo> ampsNativeAdExpressInfoList) {
                Log.e("amps_log_tag", TAG + " onAmpsAdLoad");

                //成功渲染信息流广告
                MyCustomView.this.ampsNativeAdExpressInfoList = ampsNativeAdExpressInfoList;
                // Only the first entry is used, and an empty list would throw here.
                AMPSNativeAdExpressInfo ampsNativeAdExpressInfo = MyCustomView.this.ampsNativeAdExpressInfoList.get(0);
                // The listener is bound before render() so that render callbacks reach it.
                bindNativeExpressListener(ampsNativeAdExpressInfo);
                ampsNativeAdExpressInfo.render();
            }

            @Override
            public void onAmpsAdFailed(AMPSError ampsError) {
                Log.e("amps_log_tag", TAG + " onAdError code:" + ampsError.getCode() + "; message:" + ampsError.getMessage());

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
                // Removes only the closed view from ff_ad.
                ff_ad.removeView(view);
            }

            @Override
            public void onRenderFail(View view, String errorMsg, int errorCode) {
                Log.e("amps_log_tag", TAG + " onRenderFail");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.e("amps_log_tag", TAG + " onRenderSuccess"+"==height=="+height);
                // Clears ff_ad, then shows the rendered ad in it.
                ff_ad.removeAllViews();
                ff_ad.addView(view);
                // These sizes are raw pixels, not dp, so the on-screen size changes with screen
                // density. The new params also drop any gravity or margins ff_ad had before.
                FrameLayout.LayoutParams layoutParams =new  FrameLayout.LayoutParams(1000,500);
                ff_ad.setLayoutParams(layoutParams);
            }
        });
    }
}
