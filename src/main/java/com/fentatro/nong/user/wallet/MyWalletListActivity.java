/*
 * Shows the wallet's record list in pages: pull-to-refresh reloads page 1, and scrolling to the
 * bottom appends the next page. pageIndex is the shared state: onRefresh resets it to 1, loadMore
 * raises it before requestWalletList sends it, and onWalletListLoaded or onFailure step it back
 * when a later page is empty or fails. walletList is the list given to the adapter, so it is
 * changed in place and then followed by notifyDataSetChanged. The loading text's visibility serves
 * as the in-flight marker that stops a second loadMore.
 */
package com.fentatro.nong.user.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.WalletBean;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.adapter.MyWalletListAdapter;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.payeasenet.service.sdk.R;

import java.util.ArrayList;
import java.util.List;

import app.net.DrawableUtil;

public class MyWalletListActivity extends UI implements HttpInterface, SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView recyclerView;

    public SwipeRefreshLayout refreshLayout;

    public TextView loadingText;

    /**
     * One-based page number sent as the pageIndex request parameter.
     */
    public int pageIndex = 1;

    /**
     * Handed to the adapter in onCreate and only changed in place with clear and addAll, never
     * reassigned.
     */
    public ArrayList<WalletBean> walletList = new ArrayList<>();

    public MyWalletListAdapter adapter;

    public static void start(Context context) {
        Intent intent = new Intent(context, MyWalletListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet_list);

        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "钱包明细";
        setToolBar(R.id.toolbar, options);

        recyclerView = findViewById(R.id.msg_list);
        refreshLayout = findViewById(R.id.refresh_layout);
        loadingText = findViewById(R.id.loading);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new MyWalletListAdapter(this, walletList);
        recyclerView.setAdapter(adapter);

        refreshLayout.setColorSchemeResources(com.payeasenet.service.sdk.R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(this);
        // The spinner is shown before the first request, which onRefresh sends below.
        refreshLayout.setRefreshing(true);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (DrawableUtil.isScrolledToBottom(recyclerView)) {
                    // More pages load only when scrolled to the bottom with at least 20 items
                    // listed, and not while a page is still loading. A first page shorter than 20
                    // never pages.
                    if (walletList.size() >= 20 && loadingText.getVisibility() != View.VISIBLE) {
                        loadMore();
                    }
                }
            }
        });

        onRefresh();


    }

    public final void loadMore() {
        // Raised before the request so it asks for the next page; an empty result or a failure
        // steps it back.
        pageIndex++;
        showLoading();
        requestWalletList();
    }

    public final void requestWalletList() {
        BaseRequestBean param = new BaseRequestBean();
        param.addParams("pageIndex", pageIndex);
        // 10096 is the code that the onSuccess switch matches to handle this response.
        HttpClient.getMyWalletList(param, this, 10096);
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        switch (requestCode) {
            case 10096: {
                refreshLayout.setRefreshing(false);
                // The payload is serialised and parsed as an array of WalletBean.
                List<WalletBean> myWalletList = JSON.parseArray(JSON.toJSONString(data.getData()), WalletBean.class);
                Log.d("MyWalletListActivity", "onSuccess: walletBeans = " + myWalletList.size());
                onWalletListLoaded(myWalletList);
            }
            break;
        }
    }


    public void onWalletListLoaded(List<WalletBean> walletBeans) {
        // Page 1 clears first, so a refresh replaces the list instead of appending to it.
        if (pageIndex == 1) {
            walletList.clear();
        }
        if (walletBeans.size() > 0) {
            walletList.addAll(walletBeans);
            adapter.notifyDataSetChanged();
        } else {
            // An empty page 1 leaves the list empty and still notifies, so old rows disappear
            // after a refresh.
            if (pageIndex == 1) {
                walletList.clear();
                walletList.addAll(walletBeans);
                adapter.notifyDataSetChanged();
            }
            // For example, with pages 1 and 2 loaded and page 3 empty, the toast shows and
            // pageIndex returns to 2, so the next scroll to the bottom asks for page 3 again.
            if (pageIndex > 1) {
                ToastHelper.showToast(this, "没有更多数据！");
                pageIndex--;
            }
        }
    }

    @Override
    public void onFailure(int requestCode, String errMsg) {
        ToastHelper.showToast(this, errMsg);
        // A failed later page is stepped back so the next scroll asks for it again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // On a failed page 1 the old rows stay listed.
        refreshLayout.setRefreshing(false);
        hideLoading();
        DialogMaker.dismissProgressDialog();
    }


    @Override
    public void onComplete() {
        // Clears both the pull spinner and the loading text, which lets the scroll listener call
        // loadMore again.
        refreshLayout.setRefreshing(false);
        hideLoading();
        DialogMaker.dismissProgressDialog();
    }

    public void showLoading() {
        loadingText.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        loadingText.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        requestWalletList();
    }
}
