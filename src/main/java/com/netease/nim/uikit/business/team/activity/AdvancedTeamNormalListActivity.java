/*
 * Opens the member screen it extends with the team id and the private-chat flag as the extras
 * "teamId" and "allowPrivateChat", and gives it its own title.
 */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;

import com.fentatro.nong.team.activity.TeamMembersActivity;

/**
 * The team's members, as a plain list.
 */
public class AdvancedTeamNormalListActivity extends TeamMembersActivity {

    public static void start(Activity activity, String teamId, boolean allowPrivateChat) {
        Intent intent = new Intent(activity, AdvancedTeamNormalListActivity.class);
        intent.putExtra("teamId", teamId);
        intent.putExtra("allowPrivateChat", allowPrivateChat);
        activity.startActivity(intent);
    }

    @Override
    protected String screenTitle() {
        return "群成员";
    }
}
