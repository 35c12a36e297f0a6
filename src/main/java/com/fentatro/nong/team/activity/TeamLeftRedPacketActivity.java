/*
 * Starts a titled list screen for a team's unclaimed red packets, passing the team's id as the
 * "teamId" extra.
 */
package com.fentatro.nong.team.activity;

import android.content.Context;
import android.content.Intent;

import com.fentatro.nong.base.ListScreenActivity;

/**
 * The team's red packets no one has claimed yet.
 */
public class TeamLeftRedPacketActivity extends ListScreenActivity {

    public static void start(Context context, String teamId) {
        context.startActivity(new Intent(context, TeamLeftRedPacketActivity.class).putExtra("teamId", teamId));
    }

    @Override
    protected String screenTitle() {
        return "未领取的红包";
    }
}
