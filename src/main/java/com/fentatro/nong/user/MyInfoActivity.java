/*
 * Shows the user's own profile as read-only rows: first the account passed by the caller, then the
 * nickname, the 聊商号 and the phone number from the wallet's stored user.
 */
package com.fentatro.nong.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fentatro.apilibrary.bean.UserBean;
import com.fentatro.nong.base.ListScreenActivity;

import java.util.ArrayList;
import java.util.List;

import app.net.WalletManager;

/**
 * The user's own profile.
 */
public class MyInfoActivity extends ListScreenActivity {

    public static void start(Context context, String account) {
        Intent intent = new Intent(context, MyInfoActivity.class);
        intent.putExtra("account", account);
        context.startActivity(intent);
    }

    @Override
    protected String screenTitle() {
        return "个人信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> items = new ArrayList<>();
        // The account comes from the intent extra rather than the stored user, so this row shows
        // even when no user is stored.
        items.add("账号：" + getIntent().getStringExtra("account"));
        UserBean user = WalletManager.getUserInfo();
        // With no stored user, only the account row is shown.
        if (user != null) {
            items.add("昵称：" + user.getUsername());
            items.add("聊商号：" + user.getUniqueId());
            items.add("手机号：" + user.getMobile());
        }
        showRows(items);
    }
}
