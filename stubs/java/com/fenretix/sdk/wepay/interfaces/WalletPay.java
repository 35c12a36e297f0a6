/*
 * Stand-in for the wallet SDK (a payment service that can't be had): its pages are never reached;
 * every call answers that nothing was paid or done.
 */
package com.fenretix.sdk.wepay.interfaces;

import android.app.Activity;
import android.content.Context;

public class WalletPay {

    public static final Companion Companion = new Companion();
    private static final WalletPay INSTANCE = new WalletPay();
    private Activity activity;

    public static class Companion {
        public WalletPay getInstance() {
            return INSTANCE;
        }
    }

    public void init(Activity activity) {
        this.activity = activity;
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
