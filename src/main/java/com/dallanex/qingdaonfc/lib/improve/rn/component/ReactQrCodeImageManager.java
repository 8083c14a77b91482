/*
 * React Native view manager for "ReactQrCodeImage". Each JS element gets a fresh, empty Android
 * View, so only SimpleViewManager's base view props apply.
 */
package com.dallanex.qingdaonfc.lib.improve.rn.component;

import android.view.View;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

/**
 * Exposes a plain view to React Native under the name "ReactQrCodeImage".
 */
public class ReactQrCodeImageManager extends SimpleViewManager<View> {

    @Override
    protected View createViewInstance(ThemedReactContext reactContext) {
        return new View(reactContext);
    }

    @Override
    public String getName() {
        return "ReactQrCodeImage";
    }
}
