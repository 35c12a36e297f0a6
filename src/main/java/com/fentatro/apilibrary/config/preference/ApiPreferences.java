package com.fentatro.apilibrary.config.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentatro.apilibrary.contact.URLConstant;

/**
 * The API side's stored values: the HTTP token, the account, the user and the server address.
 */
public class ApiPreferences {

    private static final String NAME = "api_preferences";
    private static final String KEY_IP = "avaliable_ip";
    private static final String KEY_HTTP_TOKEN = "http_token";
    private static final String KEY_ACCID = "accid";
    private static final String KEY_USER_ID = "user_id";
    private static final String KEY_THEME_ID = "theme_id";

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static void save(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    private static String get(String key) {
        return preferences == null ? "" : preferences.getString(key, "");
    }

    // The server address the HTTP client uses in place of the built-in bases; empty for none.
    public static void saveAvaliableIP(String ip) {
        save(KEY_IP, ip);
    }

    public static String getAvaliableIP() {
        return get(KEY_IP);
    }

    public static void saveHttpToken(String token) {
        save(KEY_HTTP_TOKEN, token);
    }

    public static String getHttpToken() {
        return get(KEY_HTTP_TOKEN);
    }

    public static void saveAccId(String accid) {
        save(KEY_ACCID, accid);
    }

    public static String getAccId() {
        return get(KEY_ACCID);
    }

    public static void saveUserId(String userId) {
        save(KEY_USER_ID, userId);
    }

    public static String getUserId() {
        return get(KEY_USER_ID);
    }

    public static void saveThemeId(int themeId) {
        preferences.edit().putInt(KEY_THEME_ID, themeId).apply();
    }

    public static String getServiceAccid1() {
        return URLConstant.STAFF;
    }

    public static String getServiceAccid2() {
        return URLConstant.STAFF2;
    }
}
