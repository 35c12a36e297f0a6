/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Builds stock platform AlertDialog windows rather than the kit's own dialog layout:
 * createOkCancelDiolag returns its dialog unshown, so the caller must call show(), while
 * showOneButtonDiolag shows at once and hands its listener a null view.
 */
public class EasyAlertDialogHelper {

    public interface OnDialogActionListener {
        void doCancelAction();

        void doOkAction();
    }

    public static EasyAlertDialog createOkCancelDiolag(Context context, String title, String message,
                                                       boolean cancelable, OnDialogActionListener listener) {
        return createOkCancelDiolag(context, title, message, "确定", "取消", cancelable, listener);
    }

    public static EasyAlertDialog createOkCancelDiolag(Context context, String title, String message, String okText,
                                                       String cancelText, boolean cancelable,
                                                       final OnDialogActionListener listener) {
        EasyAlertDialog dialog = new EasyAlertDialog(context);
        if (title != null) {
            dialog.setTitle(title);
        }
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, okText, (d, which) -> listener.doOkAction());
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, (d, which) -> listener.doCancelAction());
        return dialog;
    }

    public static void showOneButtonDiolag(Context context, CharSequence title, CharSequence message,
                                           CharSequence okText, boolean cancelable, final View.OnClickListener listener) {
        EasyAlertDialog dialog = new EasyAlertDialog(context);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, okText, (d, which) -> {
            if (listener != null) {
                listener.onClick(null);
            }
        });
        dialog.show();
    }
}
