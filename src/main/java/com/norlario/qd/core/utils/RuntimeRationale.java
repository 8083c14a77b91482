/*
 * AndPermission rationale: shows a dialog naming the requested permissions and hands the user's
 * choice back to the pending request through its RequestExecutor.
 */
package com.norlario.qd.core.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

/**
 * Says which permissions are needed, then goes on with the request or cancels it.
 */
public class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        // Permission.transformText turns the permission strings into display names, which are
        // joined with the Chinese enumeration comma.
        String names = TextUtils.join("、", Permission.transformText(context, permissions));
        // The dialog cannot be dismissed by back or outside taps, so the user must press one of
        // the two buttons. The executor then gets execute or cancel from that button.
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle("温馨提示")
                .setMessage("需要您授予以下权限：" + names)
                .setPositiveButton("继续", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                })
                .show();
    }
}
