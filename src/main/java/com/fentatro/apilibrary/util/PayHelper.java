/*
 * Reads the listener at call time, runs Alipay's blocking payV2 on a new thread, and posts the
 * outcome to the main thread; any status other than 9000, including a missing one, counts as
 * failure.
 */
package com.fentatro.apilibrary.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Pays an order through Alipay and tells the listener whether it was paid (resultStatus 9000).
 */
public class PayHelper {

    public interface IPayListener {
        void onSuccess();

        void onFail();
    }

    private static final PayHelper INSTANCE = new PayHelper();
    private IPayListener listener;

    public static PayHelper getInstance() {
        return INSTANCE;
    }

    public void setIPayListener(IPayListener payListener) {
        listener = payListener;
    }

    /** Runs the payment off the main thread and answers on it. */
    public void AliPay(final Activity activity, final String orderInfo) {
        // Captured now, so a listener set after this call does not get this payment's answer; with
        // none set, the result is dropped.
        final IPayListener answer = listener;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The true argument asks the SDK to show its loading view while paying.
                Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                final boolean paid = "9000".equals(result.get("resultStatus"));
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (answer == null) {
                            return;
                        }
                        if (paid) {
                            answer.onSuccess();
                        } else {
                            answer.onFail();
                        }
                    }
                });
            }
        }).start();
    }
}
