package com.netease.nim.uikit;

import android.content.Context;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The app's context and signed-in IM account, for code that has neither at hand.
 */
public class DemoCache {

    private static Context context;
    private static String account;

    public static void setContext(Context ctx) {
        context = ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    public static void setAccount(String acc) {
        account = acc;
    }

    public static String getAccount() {
        return account;
    }

    /** The default status-bar notification: ring and vibrate. */
    public static StatusBarNotificationConfig getNotificationConfig() {
        return new StatusBarNotificationConfig();
    }
}
