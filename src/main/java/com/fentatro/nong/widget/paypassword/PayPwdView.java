package com.fentatro.nong.widget.paypassword;

/**
 * The six-digit pay password entry.
 */
public class PayPwdView {

    public interface InputCallback {
        void onInputFinish(String password);
    }
}
