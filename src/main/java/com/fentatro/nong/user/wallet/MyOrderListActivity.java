package com.fentatro.nong.user.wallet;

import android.content.Context;

import com.fentatro.nong.shopping.OrderListActivity;

/**
 * The user's orders, as the wallet lists them: the shop's order list.
 */
public class MyOrderListActivity {

    public static void start(Context context) {
        OrderListActivity.start(context);
    }
}
