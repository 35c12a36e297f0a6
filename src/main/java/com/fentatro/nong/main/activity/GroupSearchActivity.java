/*
 * Reuses ListScreenActivity's input bar to send a group-name query to the server. The groups in
 * the reply become rows showing their names, and tapping a row opens that group's team chat and
 * closes the search.
 */
package com.fentatro.nong.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.GroupBean;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.base.ListScreenActivity;
import com.fentatro.nong.session.SessionHelper;
import com.netease.nim.uikit.common.ToastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds groups by their name; a tap on one opens its chat.
 */
public class GroupSearchActivity extends ListScreenActivity implements HttpInterface {

    /**
     * Kept in the same order as the rows given to showRows, so a row position indexes the matching
     * group.
     */
    private final List<GroupBean> groups = new ArrayList<>();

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
        showInputBar("请输入群名称", "搜索", new InputAction() {
            @Override
            public void onInput(String name) {
                // The callback is this activity with request code 1, so the reply arrives in
                // onSuccess.
                HttpClient.queryGroupList(name, GroupSearchActivity.this, 1);
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        // The list is cleared before the new results are added, so a second search replaces the
        // first instead of appending to it.
        groups.clear();
        groups.addAll(JSON.parseArray(JSON.toJSONString(data.getData()), GroupBean.class));
        List<String> names = new ArrayList<>();
        for (GroupBean group : groups) {
            names.add(group.getTname());
        }
        showRows(names);
        // An empty reply still reaches showRows, with an empty list, before the not-found toast is
        // shown.
        if (groups.isEmpty()) {
            ToastHelper.showToast(this, "未找到相关群聊");
        }
    }

    @Override
    protected void onRowClick(int position) {
        // finish() follows, so pressing Back from the opened chat does not return to the search.
        SessionHelper.startTeamSession(this, groups.get(position).getTid());
        finish();
    }
}
