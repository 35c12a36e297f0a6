package app.net;

/**
 * The profile and wallet account the Me tab loaded, dropped when the tab goes.
 */
public class MineDataCache {

    public static void clear() {
        WalletManager.setUserInfo(null);
        WalletManager.setWalletInfo(null);
    }
}
