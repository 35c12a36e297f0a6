/*
 * Acts on the buttons of the leave-group confirmation dialog. It picks a server request from the
 * user's role in the team, which it reads through the wrapped click listener's activity.
 */
package com.fentatro.nong.team.activity;

import com.fentatro.apilibrary.http.HttpClient;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;

public class ConfirmDialogActionListener implements EasyAlertDialogHelper.OnDialogActionListener  {

    public final ConfirmDialogClickListener clickListener;

    public ConfirmDialogActionListener(ConfirmDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void doOkAction() {
        // Owners dissolve the group, with request code 10027; everyone else only leaves it, with
        // 10060.
        if (AdvancedTeamInfoActivity2.isOwner(clickListener.activity)) {
            //群主解散群
            HttpClient.deleteGroup(""+AdvancedTeamInfoActivity2.getTeam(clickListener.activity).getId(), clickListener.activity, 10027);
        } else {
            //普通成员退群
            HttpClient.exitGroup(""+AdvancedTeamInfoActivity2.getTeam(clickListener.activity).getId(), clickListener.activity, 10060);
        }
    }

    @Override
    public void doCancelAction() {

    }
}
