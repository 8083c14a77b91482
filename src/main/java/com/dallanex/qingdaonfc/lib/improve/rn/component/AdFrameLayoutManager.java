package com.dallanex.qingdaonfc.lib.improve.rn.component;

import android.util.Log;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * Exposes AdFrameLayout to React Native under the name returned by getName.
 */
public class AdFrameLayoutManager extends SimpleViewManager<AdFrameLayout> {

    @Override
    protected AdFrameLayout createViewInstance(ThemedReactContext reactContext) {
        return new AdFrameLayout(reactContext);
    }

    /**
     * Runs whenever JavaScript sets or changes adid, and each run starts a new ad load.
     */
    @ReactProp(name = "adid")
    public void setAdid(AdFrameLayout view, String adid) {
        Log.e("广告插件===",adid+"--");
        view.loadDrawAd(adid);
    }

    @Override
    public String getName() {
        return "AdFrameLayout";
    }
}
