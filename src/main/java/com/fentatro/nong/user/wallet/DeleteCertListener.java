/*
 * Handles the OK and cancel buttons of the payment-certificate delete confirmation that
 * MyWalletActivity shows, calling the shared payment SDK to delete the certificate and toasting
 * whether it worked.
 */
package com.fentatro.nong.user.wallet;

import com.fenretix.sdk.wepay.interfaces.WalletPay;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;

import app.net.WalletManager;

public class DeleteCertListener implements EasyAlertDialogHelper.OnDialogActionListener {
    private final MyWalletActivity activity;

    public DeleteCertListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doOkAction() {
        // The delete runs synchronously on the button press and its boolean result alone picks the
        // toast; a null wallet id is sent as an empty string.
        boolean result = WalletPay.Companion.getInstance().deleteCer(MyWalletActivity.getDeleteCertContext(activity), "YOUR_MERCHANT_ID", (WalletManager.getAccountInfo().getWalletId() == null ? "" : WalletManager.getAccountInfo().getWalletId()));

        if (result) {
            ToastHelper.showToast(activity, "删除成功");
        } else {
            ToastHelper.showToast(activity, "删除失败");
        }
    }

    @Override
    public void doCancelAction() {
    }
}
