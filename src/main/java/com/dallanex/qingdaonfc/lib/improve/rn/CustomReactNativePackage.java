package com.dallanex.qingdaonfc.lib.improve.rn;

import android.support.annotation.NonNull;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.dallanex.qingdaonfc.lib.improve.rn.component.AdFrameLayoutManager;
import com.dallanex.qingdaonfc.lib.improve.rn.component.MyCustomViewManager;
import com.dallanex.qingdaonfc.lib.improve.rn.component.ReactQrCodeImageManager;
import com.dallanex.qingdaonfc.lib.improve.rn.component.ReactQrCodeManager;
import com.dallanex.qingdaonfc.lib.improve.rn.module.AccountLogicModule;
import com.dallanex.qingdaonfc.lib.improve.rn.module.AlipayModule;
import com.dallanex.qingdaonfc.lib.improve.rn.module.BusinessRouterModule;
import com.dallanex.qingdaonfc.lib.improve.rn.module.CashierPayModule;
import com.dallanex.qingdaonfc.lib.improve.rn.module.CommonUtilsModule;
import com.dallanex.qingdaonfc.lib.improve.rn.module.DeviceInfoModule;
import com.dallanex.qingdaonfc.lib.improve.rn.module.EntityCardModule;
import com.dallanex.qingdaonfc.lib.improve.rn.module.NavigationModule;
import com.dallanex.qingdaonfc.lib.improve.rn.module.NfcManagerModule;
import com.dallanex.qingdaonfc.lib.improve.rn.module.PayModule;
import com.dallanex.qingdaonfc.lib.improve.rn.module.RNViewShotModule;
import com.dallanex.qingdaonfc.lib.improve.rn.module.SampleLogicModule;
import com.dallanex.qingdaonfc.lib.improve.rn.module.SnowBallModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registers this app's native modules and native view components with React Native.
 */
public class CustomReactNativePackage implements ReactPackage {

    @NonNull
    @Override
    public List<NativeModule> createNativeModules(@NonNull ReactApplicationContext reactContext) {
        List<NativeModule> nativeModules = new ArrayList<>();
        nativeModules.add(new SampleLogicModule(reactContext));
        nativeModules.add(new BusinessRouterModule(reactContext));
        nativeModules.add(new NfcManagerModule(reactContext));
        nativeModules.add(new DeviceInfoModule(reactContext));
        nativeModules.add(new PayModule(reactContext));
        nativeModules.add(new EntityCardModule(reactContext));
        nativeModules.add(new AccountLogicModule(reactContext));
        nativeModules.add(new CommonUtilsModule(reactContext));
        nativeModules.add(new AlipayModule(reactContext));
        nativeModules.add(new NavigationModule(reactContext));
        nativeModules.add(new SnowBallModule(reactContext));

        nativeModules.add(new RNViewShotModule(reactContext));
        nativeModules.add(new CashierPayModule(reactContext));

        return nativeModules;
    }

    @NonNull
    @Override
    public List<ViewManager> createViewManagers(@NonNull ReactApplicationContext reactContext) {
        // The explicit type argument fixes the element type to ViewManager, so the fixed-size list
        // matches the declared return type.
        return Arrays.<ViewManager>asList(
                new ReactQrCodeImageManager(),
                new ReactQrCodeManager(),
                new AdFrameLayoutManager(),
                new MyCustomViewManager()
        );
    }
}
