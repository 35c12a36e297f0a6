package com.fentatro.nong.redpacket;

import android.content.Context;

/**
 * Red-packet support of the chats: hides other people's "red packet opened" notices.
 */
public class NIMRedPacketClient {

    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        RpOpenedMessageFilter.registerObservers();
    }
}
