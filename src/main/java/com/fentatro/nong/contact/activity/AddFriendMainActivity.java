/*
 * Reuses ListScreenActivity's input bar with an account hint and an add button. Submitting calls
 * the friend service's addFriend with the entered text, shows a toast and closes the screen.
 */
package com.fentatro.nong.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fentatro.nong.base.ListScreenActivity;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

/**
 * Adds a friend by account.
 */
public class AddFriendMainActivity extends ListScreenActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddFriendMainActivity.class));
    }

    @Override
    protected String screenTitle() {
        return "添加朋友";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInputBar("请输入对方账号", "添加", new InputAction() {
            @Override
            public void onInput(String account) {
                // The returned result of addFriend is not observed here; the toast and finish run
                // as soon as the call is issued.
                NIMClient.getService(FriendService.class).addFriend(account);
                ToastHelper.showToast(AddFriendMainActivity.this, "已添加好友");
                finish();
            }
        });
    }
}
