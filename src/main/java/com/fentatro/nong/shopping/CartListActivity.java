/*
 * Opens and sets up the cart screen: start launches it from any context, and onCreate inflates the
 * cart layout and puts a toolbar titled 购物车 on it.
 */
package com.fentatro.nong.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.payeasenet.service.sdk.R;

public class CartListActivity extends UI {

    /**
     * 跳转到购物车页面
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CartListActivity.class);
        // SINGLE_TOP reuses the screen instead of stacking a second copy when it is already on
        // top.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart_list);

        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "购物车";
        setToolBar(R.id.toolbar, options);
    }

}
