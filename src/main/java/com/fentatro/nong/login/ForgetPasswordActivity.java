package com.fentatro.nong.login;

import android.content.Context;

import com.fentatro.nong.setting.ChangePasswordActivity;

/**
 * Resets a forgotten pay password on the pay service's own page.
 */
public class ForgetPasswordActivity {

    public static void startWithType(Context context, int type) {
        ChangePasswordActivity.openPasswordPage(context, "PWDFORGET");
    }
}
