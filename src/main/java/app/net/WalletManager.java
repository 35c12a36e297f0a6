package app.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.fentatro.apilibrary.bean.UserBean;
import com.fentatro.apilibrary.bean.WalletInfo2;
import com.netease.nim.uikit.DemoCache;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * The signed-in account and its tokens, kept in preferences; the next start reads them back. Also
 * the profile and the wallet account last loaded: one wallet account, whichever name sets or reads it.
 */
public class WalletManager {

    private static final String KEY_ACCID = "accid";
    private static final String KEY_IM_TOKEN = "im_token";
    private static final String KEY_TOKEN = "token";

    private static UserBean userInfo;
    private static WalletInfo2 walletInfo;
    private static String accountState;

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

    /** Saves the account; an empty one signs out. */
    public static void save(String accid) {
        saveAccid(accid);
        if (accid.isEmpty()) {
            saveImToken("");
            saveToken("");
            userInfo = null;
            walletInfo = null;
        }
    }

    public static String getCurrentAccount() {
        return getAccount();
    }

    /** The IM login in use, or null when signed out. */
    public static LoginInfo getLoginInfo() {
        return NIMClient.getService(AuthService.class).getCurrent();
    }

    public static void setUserInfo(UserBean user) {
        userInfo = user;
    }

    /** The cached profile; empty until the me tab has loaded it. */
    public static UserBean getUserInfo() {
        return userInfo == null ? new UserBean() : userInfo;
    }

    public static void setAccountState(String state) {
        accountState = state;
    }

    public static String getAccountState() {
        return accountState;
    }

    public static void setWalletInfo(WalletInfo2 info) {
        walletInfo = info;
    }

    /** The wallet account last loaded; before any load, one with nothing opened or verified. */
    public static WalletInfo2 getWalletInfo() {
        return walletInfo == null ? new WalletInfo2() : walletInfo;
    }

    public static void setWalletInfo2(WalletInfo2 info) {
        setWalletInfo(info);
    }

    public static WalletInfo2 getWalletInfo2() {
        return walletInfo;
    }

    public static void setAccountInfo(WalletInfo2 info) {
        setWalletInfo(info);
    }

    public static WalletInfo2 getAccountInfo() {
        return getWalletInfo();
    }
}
