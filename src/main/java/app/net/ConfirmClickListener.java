/*
 * Confirm-button handler for VerifySmsCodeDialog. It reads the typed SMS code and hands it to the
 * dialog's ConfirmListener.
 */
package app.net;

import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.common.ToastHelper;

public class ConfirmClickListener implements View.OnClickListener {

    public final VerifySmsCodeDialog dialog;

    public ConfirmClickListener(VerifySmsCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String code = VerifySmsCodeDialog.getCodeInput(dialog).getText().toString();
        // An empty field only shows a toast asking for the code, and the dialog stays open.
        if (TextUtils.isEmpty(code)) {
            ToastHelper.showToast(VerifySmsCodeDialog.getHostContext(dialog), "请先输入短信验证码");
        } else {
            // If no listener is set, a non-empty code does nothing and the dialog stays open.
            if (VerifySmsCodeDialog.getListener(dialog) != null) {
                // The dialog is dismissed first, and then the listener receives the code.
                dialog.dismiss();
                VerifySmsCodeDialog.getListener(dialog).onConfirm(code);
            }
        }
    }
}
