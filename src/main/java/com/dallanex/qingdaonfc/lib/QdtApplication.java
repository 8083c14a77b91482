/*
 * Acts as the app's Application and as the provider React Native asks for its ReactNativeHost.
 * onCreate runs BaseApplication's own start-up first and then onInit. The host built with this
 * application serves the packages listed in getPackages to JS.
 */
package com.dallanex.qingdaonfc.lib;

import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.dallanex.qingdaonfc.lib.improve.rn.CustomReactNativePackage;
import com.norlario.qd.core.base.app.BaseApplication;

import java.util.Arrays;
import java.util.List;

/**
 * The manifest's application: starts the app through BaseApplication.onInit and hosts React Native.
 */
public class QdtApplication extends BaseApplication implements ReactApplication {

    /** Set once a WeChat sign-in response has been handled. */
    public boolean WEIXIN_STUTA;

    /** Which payment flow ("1".."5") is running, read by the WeChat pay callback. */
    public String tag;

    private final ReactNativeHost reactNativeHost = new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
            // With developer support off, React Native runs the JS bundled with the app and shows
            // no developer menu.
            return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
            return Arrays.<ReactPackage>asList(
                    new MainReactPackage(),
                    new CustomReactNativePackage()
            );
        }
    };

    public static QdtApplication getInstance() {
        // The cast holds because this class is the process's application; in any other application
        // it throws ClassCastException.
        return (QdtApplication) BaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onInit();
    }

    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }
}
