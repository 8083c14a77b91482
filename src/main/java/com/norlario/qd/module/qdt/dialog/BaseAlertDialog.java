/*
 * Wraps a platform AlertDialog that is built once in the constructor from the caller's texts and
 * optional listeners, after which the caller uses show and dismiss on the same object. Each button
 * forwards its click to its own listener, and AlertDialog closes the dialog after either button is
 * pressed.
 */
package com.norlario.qd.module.qdt.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

/**
 * A prompt with a title, a message, a submit and a cancel button (确定 and 取消 when no text is
 * given).
 */
public class BaseAlertDialog {

    public interface OnSubmitListener {
        void onSubmit();
    }

    public interface OnCancelListener {
        void onCancel();
    }

    /**
     * Built once, so the texts and listeners cannot change after construction.
     */
    private final AlertDialog dialog;

    public BaseAlertDialog(Context context, String title, String message, String submitText, String cancelText,
                           final OnSubmitListener onSubmitListener, final OnCancelListener onCancelListener) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(TextUtils.isEmpty(submitText) ? "确定" : submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // A null listener is allowed, and the click then only closes the dialog.
                        if (onSubmitListener != null) onSubmitListener.onSubmit();
                    }
                })
                .setNegativeButton(TextUtils.isEmpty(cancelText) ? "取消" : cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (onCancelListener != null) onCancelListener.onCancel();
                    }
                })
                .create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
