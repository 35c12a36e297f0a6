/*
 * Loads a team's data from the server when created and lists its members' names. Subclasses supply
 * the title and the way the screen is started.
 */
package com.fentatro.nong.team.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.GroupBean;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.base.ListScreenActivity;

/**
 * The members of the team in the "teamId" extra, by name, as the server lists them.
 */
public abstract class TeamMembersActivity extends ListScreenActivity implements HttpInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request uses code 1, which onSuccess does not check. A missing extra sends a null
        // id.
        HttpClient.getGroupUserInfo(getIntent().getStringExtra("teamId"), this, 1);
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        // The rows come straight from the group's member names, in the order the server gives
        // them.
        showRows(JSON.parseObject(JSON.toJSONString(data.getData()), GroupBean.class).getMemberNames());
    }
}
