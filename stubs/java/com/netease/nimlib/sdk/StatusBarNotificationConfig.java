/*
 * Stand-in for the IM SDK (com.netease.nimlib), which needs its vendor's server: an in-memory client in
 * which what one call stores the next call reads. Only the members the app calls.
 */
package com.netease.nimlib.sdk;

public class StatusBarNotificationConfig {
    public boolean ring = true;
    public boolean vibrate = true;
    public Class<?> notificationEntrance;
}
