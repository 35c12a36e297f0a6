package com.netease.nim.uikit.business.recent;

import android.view.View;

import app.net.dk0;

class ServiceOneClickListener implements View.OnClickListener {
    private final HelpCenterNewActivity activity;

    public ServiceOneClickListener(HelpCenterNewActivity helpCenterNewActivity) {
        this.activity = helpCenterNewActivity;
    }

    @Override
    public void onClick(View v) {
        // Tapping the first service entry passes the key service_1 to dk0.c().l.
        dk0.c().l("service_1");
    }
}
