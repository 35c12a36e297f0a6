package com.fentatro.nong.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fentatro.nong.base.ListScreenActivity;
import com.fentatro.nong.session.SessionHelper;

/**
 * Joins a group chat by its number.
 */
public class GroupSearchActivity extends ListScreenActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, GroupSearchActivity.class));
    }

    @Override
    protected String screenTitle() {
        return "添加群聊";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInputBar("请输入群号", "加入", new InputAction() {
            @Override
            public void onInput(String teamId) {
                SessionHelper.startTeamSession(GroupSearchActivity.this, teamId);
                finish();
            }
        });
    }
}
