/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.common.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class EasyAlertDialog extends AlertDialog {

    public EasyAlertDialog(Context context) {
        super(context);
    }
}
