/*
 * Stand-in for the Alipay SDK (a payment service that can't be had): every payment answers unpaid
 * (resultStatus 6001, cancelled); only a test's own call to answerPaid makes the next one paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static boolean nextPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: the next payment answers paid. */
    public static void answerPaid() {
        nextPaid = true;
    }

    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", nextPaid ? "9000" : "6001");
        result.put("memo", nextPaid ? "" : "用户取消");
        nextPaid = false;
        return result;
    }
}
