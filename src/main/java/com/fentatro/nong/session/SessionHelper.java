package com.fentatro.nong.session;

import android.content.Context;

import com.fentatro.nong.session.viewholder.MsgViewHolderPay;
import com.fentatro.nong.session.viewholder.MsgViewHolderRTS;
import com.fentatro.nong.session.viewholder.MsgViewHolderRedPacket;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.extension.PayAttachment;
import com.netease.nim.uikit.extension.RTSAttachment;
import com.netease.nim.uikit.extension.RedPacketAttachment;

/**
 * The app's chats: the bubbles of its own messages, and opening a chat.
 */
public class SessionHelper {

    public static void init() {
        NimUIKit.registerMsgItemViewHolder(PayAttachment.class, MsgViewHolderPay.class);
        NimUIKit.registerMsgItemViewHolder(RTSAttachment.class, MsgViewHolderRTS.class);
        NimUIKit.registerMsgItemViewHolder(RedPacketAttachment.class, MsgViewHolderRedPacket.class);
    }

    public static void startP2PSession(Context context, String account) {
        NimUIKit.startP2PSession(context, account);
    }

    public static void startTeamSession(Context context, String teamId) {
        NimUIKit.startTeamSession(context, teamId);
    }
}
