/*
 * Stand-in for the wallet SDK (a payment service that can't be had): its pages are never reached;
 * every call answers that nothing was paid or done.
 */
package com.fenretix.sdk.wepay.interfaces;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class WalletPay {

    public static final Companion Companion = new Companion();
    private static final WalletPay INSTANCE = new WalletPay();
    private Activity activity;
    private WalletPayCallback callback;
    private boolean randomKeyboard;

    public interface WalletPayCallback {
        void callback(String source, String status, String errorMessage);
    }

    public static class Companion {
        public WalletPay getInstance() {
            return INSTANCE;
        }
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    public void setIsRandomKeyboard(boolean random) {
        randomKeyboard = random;
    }

    public void setWalletPayCallback(WalletPayCallback walletPayCallback) {
        callback = walletPayCallback;
    }

    /** Opens the wallet page of this kind; the service can't be had, so it answers that nothing was done. */
    public void evoke(String merchantId, String walletId, String token, String authType, String requestId) {
        final WalletPayCallback answer = callback;
        if (answer != null) {
            new Handler(Looper.getMainLooper()).post(() -> answer.callback(authType, "FAIL", "钱包服务不可用"));
        }
    }

    public void releaseActivity() {
        activity = null;
    }

    public void destroy() {
        activity = null;
    }

    /** Deleting the certificate needs the wallet service: it is not done. */
    public boolean deleteCer(Context context, String merchantId, String walletId) {
        return false;
    }
}
