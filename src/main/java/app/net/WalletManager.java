package app.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nim.uikit.DemoCache;

/**
 * The signed-in account and its tokens, kept in preferences; the next start reads them back.
 */
public class WalletManager {

    private static final String KEY_ACCID = "accid";
    private static final String KEY_IM_TOKEN = "im_token";
    private static final String KEY_TOKEN = "token";

    private static SharedPreferences prefs() {
        return DemoCache.getContext().getSharedPreferences("wallet_manager", Context.MODE_PRIVATE);
    }

    public static void saveAccid(String accid) {
        prefs().edit().putString(KEY_ACCID, accid).apply();
    }

    public static String getAccount() {
        return prefs().getString(KEY_ACCID, "");
    }

    public static void saveImToken(String imToken) {
        prefs().edit().putString(KEY_IM_TOKEN, imToken).apply();
    }

    public static String getImToken() {
        return prefs().getString(KEY_IM_TOKEN, "");
    }

    public static void saveToken(String token) {
        prefs().edit().putString(KEY_TOKEN, token).apply();
    }

    public static String getToken() {
        return prefs().getString(KEY_TOKEN, "");
    }

    /** Saves the account; an empty one signs out. */
    public static void save(String accid) {
        saveAccid(accid);
        if (accid.isEmpty()) {
            saveImToken("");
            saveToken("");
        }
    }
}
