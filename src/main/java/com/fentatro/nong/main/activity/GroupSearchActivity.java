package com.fentatro.nong.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.fentatro.nong.R;
import com.fentatro.nong.session.SessionHelper;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;

/**
 * Joins a group chat by its number.
 */
public class GroupSearchActivity extends UI {

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupSearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_list_activity);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "添加群聊";
        setToolBar(R.id.toolbar, options);
        findView(R.id.input_bar).setVisibility(View.VISIBLE);
        final EditText input = findView(R.id.input);
        input.setHint("请输入群号");
        Button join = findView(R.id.action);
        join.setText("加入");
        join.setOnClickListener(v -> {
            String teamId = input.getText().toString().trim();
            if (teamId.isEmpty()) {
                ToastHelper.showToast(this, "请输入群号");
                return;
            }
            SessionHelper.startTeamSession(this, teamId);
            finish();
        });
    }
}
