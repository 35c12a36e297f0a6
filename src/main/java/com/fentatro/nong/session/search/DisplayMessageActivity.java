/*
 * Opens the chat that a found message belongs to, chosen by the message's session type.
 */
package com.fentatro.nong.session.search;

import android.content.Context;

import com.fentatro.nong.session.SessionHelper;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Shows a message that a search found, in its chat.
 */
public class DisplayMessageActivity {

    public static void start(Context context, IMMessage message) {
        // Team sessions open the team chat, and every other session type opens a one-to-one chat.
        if (message.getSessionType() == SessionTypeEnum.Team) {
            SessionHelper.startTeamSession(context, message.getSessionId());
        } else {
            SessionHelper.startP2PSession(context, message.getSessionId());
        }
    }
}
