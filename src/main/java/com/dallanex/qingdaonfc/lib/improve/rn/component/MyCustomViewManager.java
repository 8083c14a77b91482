package com.dallanex.qingdaonfc.lib.improve.rn.component;

import android.support.annotation.NonNull;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;

/**
 * Exposes MyCustomView to React Native under the name "MyCustomView".
 */
public class MyCustomViewManager  extends SimpleViewManager<MyCustomView> {

    @NonNull
    @Override
    protected MyCustomView createViewInstance(@NonNull ThemedReactContext reactContext) {
        return  new MyCustomView(reactContext);
    }

    /**
     * The adid prop is passed to setCustomText, which starts an ad load on every change.
     */
    @ReactProp(name = "adid")
    public void setAdid(MyCustomView customView, String adid) {
        customView.setCustomText(adid);
    }


    @NonNull
    @Override
    public String getName() {
        return "MyCustomView";
    }
}
