/*
 * Handles taps on a whole help row: it holds the adapter and the bound bean, and passes the bean
 * to the adapter listener's onClick if a listener is set at tap time.
 */
package com.netease.nim.uikit.business;

import android.view.View;

import com.fentatro.apilibrary.bean.ContentBean;

class ItemClickListener implements View.OnClickListener {
    private final HelpCenterAdapter adapter;
    private final ContentBean helpBean;

    public ItemClickListener(HelpCenterAdapter adapter, ContentBean contentBean) {
        this.adapter = adapter;
        this.helpBean = contentBean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onClick(helpBean);
        }
    }
}
