package app.net;

import com.netease.nim.uikit.DemoCache;

/**
 * Forgets the signed-in IM account before another one logs in.
 */
public class SessionCleaner {

    public static void clear() {
        DemoCache.setAccount(null);
    }
}
