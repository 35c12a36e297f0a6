/*
 * Closes the given help center activity by calling finish when its back view is tapped.
 */
package com.netease.nim.uikit.business.recent;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    private final HelpCenterNewActivity activity;

    public BackClickListener(HelpCenterNewActivity helpCenterNewActivity) {
        this.activity = helpCenterNewActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
