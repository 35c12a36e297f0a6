/*
 * Dialog that shows a phone number, lets the user request an SMS code and type it in, and then
 * hands the code to a ConfirmListener. Each of its three buttons gets a separate listener object,
 * and these reach the dialog's state through the static getters. The countingDown flag is shared
 * between SendCodeClickListener and SendCodeCallback to throttle resends. Until setListener is
 * called, a typed code is not passed on when confirming.
 */
package app.net;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.payeasenet.service.sdk.R;

public class VerifySmsCodeDialog extends Dialog {

    public Context context;
    public ConfirmListener listener;
    public TextView messageView;
    public TextView sendCodeButton;
    public EditText codeInput;
    public String phone;
    /**
     * SendCodeCallback sets this when sending succeeds and clears it when its timer ends, and
     * SendCodeClickListener checks it before sending.
     */
    public boolean countingDown = false;

    public VerifySmsCodeDialog(Context context, String phone) {
        super(context);
        this.context = context;
        this.phone = phone;
        // The layout has to be set before initViews runs, because findViewById finds nothing
        // without it.
        setContentView(R.layout.dialog_sms_verify_code);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog spans the full screen width, and its height fits its content.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        initViews();
        // Tapping outside or pressing back closes the dialog without calling the listener.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
    }

    /**
     * These static accessors let the separate listener classes read the dialog's fields. Each
     * returns its field unchanged.
     */
    public static String getPhone(VerifySmsCodeDialog dialog) {
        return dialog.phone;
    }

    public static Context getHostContext(VerifySmsCodeDialog dialog) {
        return dialog.context;
    }

    public static TextView getSendCodeButton(VerifySmsCodeDialog dialog) {
        return dialog.sendCodeButton;
    }

    public static EditText getCodeInput(VerifySmsCodeDialog dialog) {
        return dialog.codeInput;
    }

    public static ConfirmListener getListener(VerifySmsCodeDialog dialog) {
        return dialog.listener;
    }

    public final void initViews() {
        this.messageView = (TextView) findViewById(R.id.message_text);
        this.sendCodeButton = (TextView) findViewById(R.id.btn_send_code);
        this.codeInput = (EditText) findViewById(R.id.code_input);
        // The message area shows the phone number itself.
        messageView.setText(phone);
        // Every listener holds this same dialog, so all of them act on one instance and one
        // countingDown flag.
        findViewById(R.id.btn_send_code).setOnClickListener(new SendCodeClickListener(this));
        findViewById(R.id.cancel).setOnClickListener(new CancelClickListener(this));
        findViewById(R.id.confirm).setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * The listener can be set after construction, because ConfirmClickListener reads it at click
     * time.
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {

        void onConfirm(String code);
    }
}
