package com.netease.nim.uikit.business.recent;

import android.view.View;

import app.net.dk0;

class ServiceTwoClickListener implements View.OnClickListener {
    private final HelpCenterNewActivity activity;

    public ServiceTwoClickListener(HelpCenterNewActivity helpCenterNewActivity) {
        this.activity = helpCenterNewActivity;
    }

    @Override
    public void onClick(View v) {
        // Tapping the second service entry passes the key service_2 to dk0.c().l.
        dk0.c().l("service_2");
    }
}
