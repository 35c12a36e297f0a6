/*
 * Builds its layout in code: a text line above a numeric password field capped at six characters.
 * setPayInfo sets the text, whether the dialog can be cancelled, and the callback. A watcher on
 * the field passes the digits to the callback whenever the text reaches six characters.
 */
package app.net;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fentatro.nong.widget.paypassword.PayPwdView;

/**
 * Asks for the six-digit pay password under the payment's text; the sixth digit hands it on.
 */
public class PayPasswordDialog extends Dialog {

    private final TextView info;
    private final EditText password;
    private PayPwdView.InputCallback callback;

    public PayPasswordDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(48, 48, 48, 48);
        info = new TextView(context);
        layout.addView(info);
        password = new EditText(context);
        // Digits only, with the typed characters masked.
        password.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        password.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        password.setHint("请输入6位支付密码");
        password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires each time the length becomes six, so deleting one digit and retyping it
                // calls the callback again. Before setPayInfo the callback is null, and a full
                // entry goes nowhere.
                if (s.length() == 6 && callback != null) {
                    callback.onInputFinish(s.toString());
                }
            }
        });
        layout.addView(password);
        setContentView(layout);
    }

    /**
     * Must be called before the user finishes typing, or the sixth digit reaches no callback.
     */
    public void setPayInfo(String text, boolean cancelable, PayPwdView.InputCallback inputCallback) {
        info.setText(text);
        setCancelable(cancelable);
        callback = inputCallback;
    }
}
