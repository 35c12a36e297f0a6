/*
 * Handles the reply to the SMS code request sent by SendCodeClickListener. On completion it hides
 * the progress dialog, and on failure it shows a toast. On success it starts a 60-second countdown
 * on the dialog's send button. The countingDown flag set here is what SendCodeClickListener checks
 * to block repeat requests until the timer ends.
 */
package app.net;

import android.os.CountDownTimer;

import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpInterface;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;

public class SendCodeCallback implements HttpInterface {

    public final SendCodeClickListener clickListener;

    public SendCodeCallback(SendCodeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onComplete() {
        // Runs whether the request succeeds or fails, so the progress dialog opened by the click
        // handler is always dismissed here.
        DialogMaker.dismissProgressDialog();
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData baseResponseData) {
        ToastHelper.showToast(VerifySmsCodeDialog.getHostContext(clickListener.dialog), "短信验证码发送成功");
        clickListener.dialog.countingDown = true;
        // The timer runs 60 000 ms with 1 000 ms ticks. For example, at 45 500 ms left the button
        // shows 45 followed by the resend label.
        new CountDownTimer(60L * 1000, 1000L) {
            public void onTick(long millisUntilFinished) {
                VerifySmsCodeDialog.getSendCodeButton(clickListener.dialog).setText(millisUntilFinished / 1000 + "S重新获取");
            }

            public void onFinish() {
                VerifySmsCodeDialog.getSendCodeButton(clickListener.dialog).setText("重新获取");
                // Clearing the flag lets the next tap on the send button send a new request.
                clickListener.dialog.countingDown = false;
            }
        }.start();
    }

    @Override
    public void onFailure(int requestCode, String message) {
        // The message is shown to the user.
        ToastHelper.showToast(VerifySmsCodeDialog.getHostContext(clickListener.dialog), message);
    }
}
