/*
 * Stores the notification on/off flag and the status-bar notification config in the private
 * preferences file "notification_prefs", with the config saved as a fastjson string. Each call
 * opens that file through DemoCache's context.
 */
package app.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.DemoCache;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;

/**
 * The message-notification toggle and the status-bar notification set-up, kept in preferences.
 */
public class NotificationPrefs {

    private static final String KEY_ENABLED = "notification_enabled";
    private static final String KEY_CONFIG = "status_bar_config";

    private static SharedPreferences prefs() {
        return DemoCache.getContext().getSharedPreferences("notification_prefs", Context.MODE_PRIVATE);
    }

    public static boolean isNotificationEnabled() {
        // A flag that was never set reads as enabled.
        return prefs().getBoolean(KEY_ENABLED, true);
    }

    public static boolean isEnabled() {
        return isNotificationEnabled();
    }

    public static void setEnabled(boolean enabled) {
        prefs().edit().putBoolean(KEY_ENABLED, enabled).apply();
    }

    public static StatusBarNotificationConfig getConfig() {
        String json = prefs().getString(KEY_CONFIG, null);
        // Returns null when no config has been saved; otherwise the stored JSON is parsed back
        // into a config object.
        return json == null ? null : JSON.parseObject(json, StatusBarNotificationConfig.class);
    }

    public static void saveConfig(StatusBarNotificationConfig config) {
        // apply writes to disk asynchronously, but later reads see the new value at once.
        prefs().edit().putString(KEY_CONFIG, JSON.toJSONString(config)).apply();
    }
}
