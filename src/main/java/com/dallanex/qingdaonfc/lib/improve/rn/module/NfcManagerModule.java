/*
 * Native module with no bridge methods of its own; it only registers itself with React Native.
 */
package com.dallanex.qingdaonfc.lib.improve.rn.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

/**
 * Native module registered by CustomReactNativePackage; JS finds it under its class name.
 */
public class NfcManagerModule extends ReactContextBaseJavaModule {

    public NfcManagerModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JS reads the module as NativeModules.NfcManagerModule, so this string must match that
        // key.
        return "NfcManagerModule";
    }
}
