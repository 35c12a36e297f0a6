package com.fentatro.nong.team.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * All the members of a team; whether they may chat privately is the team's setting.
 */
public class AdvancedTeamMemberActivity_new extends TeamMembersActivity {

    public static void startActivityForResult(Activity activity, String teamId, int requestCode, boolean allowPrivateChat) {
        Intent intent = new Intent(activity, AdvancedTeamMemberActivity_new.class);
        intent.putExtra("teamId", teamId);
        intent.putExtra("allowPrivateChat", allowPrivateChat);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected String screenTitle() {
        return "群成员";
    }
}
