/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;

import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;

/** One property of a team (its introduction or extension) with its value. */
public class TeamPropertySettingActivity extends TeamTextActivity {

    public static void start(Activity activity, String teamId, boolean canEdit, TeamFieldEnum field, String value) {
        Intent intent = new Intent(activity, TeamPropertySettingActivity.class);
        intent.putExtra(EXTRA_TITLE, field == TeamFieldEnum.Introduce ? "群介绍" : "群扩展信息");
        intent.putExtra(EXTRA_TEXT, value);
        intent.putExtra("teamId", teamId);
        activity.startActivity(intent);
    }
}
