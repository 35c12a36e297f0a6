/*
 * Send-code button handler for VerifySmsCodeDialog. It checks that the dialog has a phone number
 * and ignores taps while a countdown runs. Otherwise it shows a blocking progress dialog and sends
 * the SMS request, with SendCodeCallback handling the reply.
 */
package app.net;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.http.HttpClient;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.fentatro.nong.R;

public class SendCodeClickListener implements View.OnClickListener {

    public final VerifySmsCodeDialog dialog;

    public SendCodeClickListener(VerifySmsCodeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A null or empty phone only shows a toast, and no request is sent.
        if (TextUtils.isEmpty(VerifySmsCodeDialog.getPhone(dialog))) {
            ToastHelper.showToast(VerifySmsCodeDialog.getHostContext(dialog), "手机号码不能为空");
        } else {
            // SendCodeCallback sets countingDown on success and clears it when its timer ends, so
            // taps during those 60 seconds send nothing.
            if (dialog.countingDown) {
                return;
            }
            // The progress dialog cannot be cancelled; SendCodeCallback.onComplete dismisses it.
            DialogMaker.showProgressDialog(VerifySmsCodeDialog.getHostContext(dialog), VerifySmsCodeDialog.getHostContext(dialog).getString(R.string.please_wait), false);
            // The request uses the type "withdrawal" and a JSON body from a fresh BaseRequestBean,
            // and this listener goes to the callback.
            HttpClient.commonSmsPay("withdrawal", JSON.toJSONString(new BaseRequestBean().getBody()),
                    new SendCodeCallback(this), 10_000);
        }
    }
}
