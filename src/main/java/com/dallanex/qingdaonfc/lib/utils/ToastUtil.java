/*
 * Passes context and msg on to ToastUtils.showShort for a short toast.
 */
package com.dallanex.qingdaonfc.lib.utils;

import android.content.Context;

import com.norlario.qd.core.utils.ToastUtils;

public class ToastUtil {

    public static void showShort(Context context, String msg) {
        ToastUtils.showShort(context, msg);
    }
}
