/*
 * Handles taps on a help item's content text: it holds the adapter and the bound bean, and
 * forwards the bean to the adapter listener's onContentClick when a listener is set.
 */
package com.netease.nim.uikit.business;

import android.view.View;

import com.fentatro.apilibrary.bean.ContentBean;

class ContentClickListener implements View.OnClickListener {
    private final HelpCenterAdapter adapter;
    private final ContentBean helpBean;

    public ContentClickListener(HelpCenterAdapter adapter, ContentBean contentBean) {
        this.adapter = adapter;
        this.helpBean = contentBean;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onContentClick(helpBean);
        }
    }
}
