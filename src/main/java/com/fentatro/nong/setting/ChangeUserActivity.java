/*
 * Shows a one-row list naming the wallet's current account, followed by the label 当前使用. No other
 * accounts are listed, and no row click is handled here.
 */
package com.fentatro.nong.setting;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fentatro.nong.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;

import java.util.Collections;

import app.net.WalletManager;

/**
 * The account switcher: the account in use.
 */
public class ChangeUserActivity extends UI {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar and the list are looked up in it.
        setContentView(R.layout.plain_list_activity);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "切换账号";
        setToolBar(R.id.toolbar, options);
        ListView list = findView(R.id.list);
        // The single row is the account joined with the label, built once when the screen is
        // created.
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                Collections.singletonList(WalletManager.getAccount() + " 当前使用")));
    }
}
