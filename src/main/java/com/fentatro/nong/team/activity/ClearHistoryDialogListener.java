/*
 * Handles the clear-history dialog's buttons. OK clears the chat history of the listener's team
 * through the NIM MsgService and then posts a ClearHistoryMsgEvent on the event bus. Cancel does
 * nothing.
 */
package com.fentatro.nong.team.activity;

import com.fentatro.apilibrary.event.ClearHistoryMsgEvent;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import app.net.EventBusHelper;

public
class ClearHistoryDialogListener implements EasyAlertDialogHelper.OnDialogActionListener {

    public final ClearHistoryClickListener listener;

    public ClearHistoryDialogListener(ClearHistoryClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void doCancelAction() {}

    @Override
    public void doOkAction() {
        // The team id is read through the activity held by the click listener, and the session
        // type passed with it is Team.
        NIMClient.getService(MsgService.class)
                .clearChattingHistory(AdvancedTeamInfoActivity2.getTeam(listener.activity).getTid(), SessionTypeEnum.Team);
        EventBusHelper.getInstance().post(new ClearHistoryMsgEvent());
    }
}
