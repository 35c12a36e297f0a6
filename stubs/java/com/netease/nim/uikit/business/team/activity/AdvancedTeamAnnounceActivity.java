/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.team.activity;

import android.app.Activity;
import android.content.Intent;

/** A team's announcements. */
public class AdvancedTeamAnnounceActivity extends TeamTextActivity {

    public static void start(Activity activity, String teamId, boolean canEdit) {
        Intent intent = new Intent(activity, AdvancedTeamAnnounceActivity.class);
        intent.putExtra(EXTRA_TITLE, "群公告");
        intent.putExtra("teamId", teamId);
        activity.startActivity(intent);
    }
}
