/*
 * Stand-in for the IM SDK (com.netease.nimlib), which needs its vendor's server: an in-memory client in
 * which what one call stores the next call reads. Only the members the app calls.
 */
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {

    private static final Map<Class<?>, Object> SERVICES = new HashMap<>();
    private static Context context;
    private static LoginInfo autoLogin;
    private static SDKOptions options;
    private static boolean notificationEnabled;
    private static StatusBarNotificationConfig statusBarConfig;

    /** Starts the client; a saved login is logged in at once, as the real client does on start. */
    public static void init(Context ctx, LoginInfo info, SDKOptions sdkOptions) {
        context = ctx.getApplicationContext();
        options = sdkOptions;
        autoLogin = info;
        SERVICES.clear();
        if (info != null) {
            getService(com.netease.nimlib.sdk.auth.AuthService.class).login(info);
        }
    }

    public static Context getContext() {
        return context;
    }

    public static LoginInfo getAutoLogin() {
        return autoLogin;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> type) {
        Object service = SERVICES.get(type);
        if (service == null) {
            try {
                service = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(type.getName(), e);
            }
            SERVICES.put(type, service);
        }
        return (T) service;
    }

    public static StatusCode getStatus() {
        return getService(com.netease.nimlib.sdk.auth.AuthServiceObserver.class).getStatus();
    }

    public static void toggleNotification(boolean on) {
        notificationEnabled = on;
    }

    public static boolean isNotificationEnabled() {
        return notificationEnabled;
    }

    public static void toggleRevokeMessageNotification(boolean on) {
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarConfig = config;
    }
}
