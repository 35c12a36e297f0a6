/*
 * Stand-in for the JPush push SDK (not served; a push service): start-up only.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static boolean started;

    public static void init(Context context) {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
