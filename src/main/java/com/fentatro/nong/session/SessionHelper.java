/*
 * Hooks the app's own message kinds and the team chat's options into the NIM UI kit, and opens
 * chats through it. init must run before any chat is shown, because the view holders and the team
 * customization are registered only there. The two start methods just forward to the kit.
 */
package com.fentatro.nong.session;

import android.content.Context;
import android.view.View;

import com.fentatro.nong.session.viewholder.MsgViewHolderPay;
import com.fentatro.nong.session.viewholder.MsgViewHolderRTS;
import com.fentatro.nong.session.viewholder.MsgViewHolderRedPacket;
import com.fentatro.nong.team.activity.AdvancedTeamInfoActivity2;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.extension.PayAttachment;
import com.netease.nim.uikit.extension.RTSAttachment;
import com.netease.nim.uikit.extension.RedPacketAttachment;

/**
 * The app's chats: the bubbles of its own messages, the team chat's info button, and opening a chat.
 */
public class SessionHelper {

    public static void init() {
        // Each attachment class is paired with the view holder that draws it in the message list.
        NimUIKit.registerMsgItemViewHolder(PayAttachment.class, MsgViewHolderPay.class);
        NimUIKit.registerMsgItemViewHolder(RTSAttachment.class, MsgViewHolderRTS.class);
        NimUIKit.registerMsgItemViewHolder(RedPacketAttachment.class, MsgViewHolderRedPacket.class);
        // One customization is set as the common one for team chats, so its info button is offered
        // in each of them.
        SessionCustomization team = new SessionCustomization();
        SessionCustomization.OptionsButton info = new SessionCustomization.OptionsButton() {
            @Override
            public void onClick(Context context, View view, String sessionId) {
                // In a team chat the session id is the team id, and the info screen loads the team
                // by it.
                AdvancedTeamInfoActivity2.start(context, sessionId);
            }
        };
        info.title = "群信息";
        team.buttons.add(info);
        NimUIKit.setCommonTeamSessionCustomization(team);
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String teamId) {
        NimUIKit.startTeamSession(context, teamId);
    }
}
