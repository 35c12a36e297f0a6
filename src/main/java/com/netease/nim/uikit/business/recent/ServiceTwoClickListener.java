package com.netease.nim.uikit.business.recent;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

class ServiceTwoClickListener implements View.OnClickListener {
    private final HelpCenterNewActivity activity;

    public ServiceTwoClickListener(HelpCenterNewActivity helpCenterNewActivity) {
        this.activity = helpCenterNewActivity;
    }

    @Override
    public void onClick(View v) {
        // Tapping the second service entry passes the key service_2 on the event bus.
        EventBus.getDefault().post("service_2");
    }
}
