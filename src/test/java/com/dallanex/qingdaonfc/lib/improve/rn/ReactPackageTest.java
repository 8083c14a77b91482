/*
 * Checks that the app's React Native host supplies its own packages. Leaving out React Native's
 * main package, they must yield 13 uniquely named native modules, including SnowBallModule. They
 * must also yield exactly four view managers in a fixed order.
 */
package com.dallanex.qingdaonfc.lib.improve.rn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dallanex.qingdaonfc.lib.QdtApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReactPackageTest {

    @Test
    @SuppressWarnings("unchecked")
    public void appPackagesGiveModulesAndViewManagers() throws Exception {
        QdtApplication app = (QdtApplication) RuntimeEnvironment.getApplication();
        // getPackages is declared on ReactNativeHost and is not public, so it is fetched from that
        // class and opened with setAccessible before being called on the app's host.
        Method getPackages = ReactNativeHost.class.getDeclaredMethod("getPackages");
        getPackages.setAccessible(true);
        // One context built on the app is shared by every package's create calls.
        ReactApplicationContext context = new ReactApplicationContext(app);
        List<String> modules = new ArrayList<>();
        List<String> managers = new ArrayList<>();
        for (ReactPackage p : (List<ReactPackage>) getPackages.invoke(app.getReactNativeHost())) {
            if (p instanceof MainReactPackage) continue; // React Native's own
            for (NativeModule m : p.createNativeModules(context)) modules.add(m.getName());
            for (ViewManager v : p.createViewManagers(context)) managers.add(v.getName());
        }
        assertEquals(13, modules.size());
        // A set the same size as the list means no two modules share a name.
        assertEquals(13, new HashSet<>(modules).size());
        assertTrue(modules.contains("SnowBallModule"));
        // List equality also fixes the order in which the packages register their managers.
        assertEquals(Arrays.asList("ReactQrCodeImage", "ReactQrCode", "AdFrameLayout", "MyCustomView"), managers);
    }
}
