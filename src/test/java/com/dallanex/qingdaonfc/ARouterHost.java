/*
 * A test helper that registers generated ARouter route groups directly, because under Robolectric
 * the scan that normally finds them returns nothing. It then runs ARouter's post-init step so that
 * navigation works in tests.
 */
package com.dallanex.qingdaonfc;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$qdt;

import org.robolectric.util.ReflectionHelpers;

/** The host's part of ARouter.init, which finds no dex files under Robolectric. */
public final class ARouterHost {

    /** The route groups, then the interceptor service that init looks up in arouter-api's group. */
    public static void addRoutes() throws Exception {
        // The qdt group supplies the paths that tests navigate to, such as the scan route.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$qdt());
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        // afterInit is looked up by class name and invoked through ReflectionHelpers, not called
        // directly.
        ReflectionHelpers.callStaticMethod(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "afterInit");
    }
}
