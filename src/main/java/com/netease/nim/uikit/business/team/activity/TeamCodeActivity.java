/*
 * Opens the team code screen with the boolean extra "canManage", which tells it whether the user
 * may manage the code; the rest is the shared list screen.
 */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;

import com.fentatro.nong.base.ListScreenActivity;

/**
 * Shows the team's code; whether the user may reset it.
 */
public class TeamCodeActivity extends ListScreenActivity {

    public static void start(Activity activity, boolean canManage) {
        Intent intent = new Intent(activity, TeamCodeActivity.class);
        intent.putExtra("canManage", canManage);
        activity.startActivity(intent);
    }

    @Override
    protected String screenTitle() {
        return "群二维码";
    }
}
