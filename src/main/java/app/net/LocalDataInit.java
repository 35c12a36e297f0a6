package app.net;

import com.fentatro.apilibrary.config.preference.ApiPreferences;
import com.netease.nim.uikit.DemoCache;

/**
 * Restores the signed-in account from the stored values, for a start with a saved login.
 */
public class LocalDataInit {

    public static void init() {
        if (DemoCache.getAccount() == null && !ApiPreferences.getAccId().isEmpty()) {
            DemoCache.setAccount(ApiPreferences.getAccId());
        }
    }
}
