/*
 * Opens the team management screen and carries the two permission flags as the boolean extras
 * "canManage" and "canEditAll". The screen itself is the shared list screen with its own title.
 */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;

import com.fentatro.nong.base.ListScreenActivity;

/**
 * Shows the team's management; what the user may change.
 */
public class AdvancedTeamManageActivity extends ListScreenActivity {

    public static void start(Activity activity, boolean canManage, boolean canEditAll) {
        Intent intent = new Intent(activity, AdvancedTeamManageActivity.class);
        intent.putExtra("canManage", canManage);
        intent.putExtra("canEditAll", canEditAll);
        activity.startActivity(intent);
    }

    @Override
    protected String screenTitle() {
        return "群管理";
    }
}
