/*
 * Shows short toasts. The one-argument form uses the app registered with Utils, so it needs no
 * activity but does need Utils.init to have run.
 */
package com.norlario.qd.core.utils;

import android.content.Context;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {

    public static void showShort(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(String msg) {
        showShort(Utils.getApp(), msg);
    }
}
