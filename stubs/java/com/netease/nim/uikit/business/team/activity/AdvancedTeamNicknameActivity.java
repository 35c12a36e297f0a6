/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;

/** The user's name in a team. */
public class AdvancedTeamNicknameActivity extends TeamTextActivity {

    public static void start(Activity activity, String userId, String teamId, String nickname) {
        Intent intent = new Intent(activity, AdvancedTeamNicknameActivity.class);
        intent.putExtra(EXTRA_TITLE, "我在本群的昵称");
        intent.putExtra(EXTRA_TEXT, nickname);
        intent.putExtra("teamId", teamId);
        activity.startActivity(intent);
    }
}
