/*
 * Opens the receive-address screen for a result with request code 1001 when tapped; the order
 * screen attaches it to its address area.
 */
package com.fentatro.nong.shopping;

import android.view.View;

public class AddressClickListener implements View.OnClickListener {
    private final OrderConfirmActivity activity;

    public AddressClickListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ReceiveAddressActivity.startForResult(activity, 1001);
    }
}
