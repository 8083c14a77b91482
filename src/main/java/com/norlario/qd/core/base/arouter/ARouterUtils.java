/*
 * Thin static wrappers over ARouter's singleton: navigation builds a postcard for the path and
 * navigates with no context, and destroy shuts ARouter down.
 */
package com.norlario.qd.core.base.arouter;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens pages by their route path (see ARouterConstant).
 */
public class ARouterUtils {

    public static Object navigation(String path) {
        return ARouter.getInstance().build(path).navigation();
    }

    public static void destroy() {
        ARouter.getInstance().destroy();
    }
}
