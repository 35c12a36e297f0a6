/*
 * Stand-in for the OPPO push SDK (a push service): start-up only.
 */
package com.heytap.msp.push;

import android.content.Context;

public class HeytapPushManager {

    private static boolean debug;

    public static void init(Context context, boolean isDebug) {
        debug = isDebug;
    }
}
