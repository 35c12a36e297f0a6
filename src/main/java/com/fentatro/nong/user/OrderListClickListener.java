/*
 * Click listener for order menu rows; it opens the full order list using the context of the
 * MineFragment it was built with.
 */
package com.fentatro.nong.user;

import android.view.View;

import com.fentatro.nong.shopping.OrderListActivity;

public class OrderListClickListener implements View.OnClickListener {

    private final MineFragment fragment;

    public OrderListClickListener(MineFragment mineFragment){
        this.fragment = mineFragment;
    }
    @Override
    @DoubleClick
    public void onClick(View v) {
        OrderListActivity.start(fragment.getContext());
    }
}
