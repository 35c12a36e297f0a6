package com.fentatro.nong.main.activity;

import android.content.Context;

import com.netease.nim.uikit.business.recent.HelpCenterNewActivity;

/**
 * The help centre, as the wallet opens it.
 */
public class HelpActivity {

    public static void start(Context context) {
        HelpCenterNewActivity.start(context);
    }
}
