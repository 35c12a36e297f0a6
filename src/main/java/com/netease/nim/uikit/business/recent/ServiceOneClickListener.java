package com.netease.nim.uikit.business.recent;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

class ServiceOneClickListener implements View.OnClickListener {
    private final HelpCenterNewActivity activity;

    public ServiceOneClickListener(HelpCenterNewActivity helpCenterNewActivity) {
        this.activity = helpCenterNewActivity;
    }

    @Override
    public void onClick(View v) {
        // Tapping the first service entry passes the key service_1 on the event bus.
        EventBus.getDefault().post("service_1");
    }
}
