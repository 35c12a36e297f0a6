package com.fentatro.nong.login;

import android.content.Context;
import android.content.Intent;

/**
 * The login screen, as opened after the account was signed out elsewhere.
 */
public class LoginActivity extends SMSLoginActivity {

    public static void start(Context context, boolean kickOut) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("kickOut", kickOut);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
