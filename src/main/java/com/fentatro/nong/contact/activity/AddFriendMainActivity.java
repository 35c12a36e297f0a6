package com.fentatro.nong.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fentatro.nong.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

/**
 * Adds a friend by account.
 */
public class AddFriendMainActivity extends UI {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddFriendMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_list_activity);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "添加朋友";
        setToolBar(R.id.toolbar, options);
        findView(R.id.input_bar).setVisibility(View.VISIBLE);
        final EditText input = findView(R.id.input);
        input.setHint("请输入对方账号");
        Button add = findView(R.id.action);
        add.setText("添加");
        add.setOnClickListener(v -> {
            String account = input.getText().toString().trim();
            if (account.isEmpty()) {
                ToastHelper.showToast(this, "请输入对方账号");
                return;
            }
            NIMClient.getService(FriendService.class).addFriend(account);
            ToastHelper.showToast(this, "已添加好友");
            finish();
        });
    }
}
