/*
 * Shows a paged list for one homepage module picked by the "id" extra. start packs the id and
 * title into the intent. onCreate reads the id, with a default of 2, to choose the toolbar title
 * from titleMap, and initView then builds the list and asks for page 0. Pull-to-refresh sets
 * pageIndex back to 0 and load-more raises it. Each reply (code 100105) goes to the adapter along
 * with the page index that was current when it arrived, and a failure steps a later page back.
 */
package com.fentatro.nong.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.adapter.ShopListAdapter;
import com.fentatro.nong.bean.ShopListBean2;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.payeasenet.service.sdk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.netease.nim.uikit.common.ToastHelper;

public class ShoppingListActivity extends UI implements HttpInterface {
    public RecyclerView goodsList;
    public ShopListAdapter listAdapter;
    public SmartRefreshLayout refreshLayout;
    public int pageIndex = 0;
    public int pageType;
    /**
     * Only ids 2 to 5 have a title; any other id leaves the toolbar title null.
     */
    public HashMap<Integer, String> titleMap = new HashMap<>();

    public static void start(Context context, int id, String title) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        // The title travels in the "path" extra and goes to the list adapter; the toolbar title
        // comes from titleMap instead.
        intent.putExtra("path", title);
        intent.setClass(context, ShoppingListActivity.class);
        // With SINGLE_TOP, a start while this activity is already on top reuses that instance, so
        // onCreate does not run again for the new extras.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_list);
        pageType = getIntent().getIntExtra("id", 2);
        titleMap.put(2, "今日秒杀");
        titleMap.put(3, "发现好货");
        titleMap.put(4, "好货排行");
        titleMap.put(5, "新品首发");
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = titleMap.get(pageType);
        setToolBar(R.id.toolbar, options);
        initView();
    }

    public final void requestList() {
        // pageIndex is zero-based and each page holds 10 items.
        HttpClient.getHomepageModulList(pageType, pageIndex, 10, this, 100105);
    }

    public final void initView() {
        goodsList = findViewById(R.id.goodsList);
        refreshLayout = findViewById(R.id.refreshLayout);
        // With auto load-more off, later pages load only through the pull-up gesture.
        refreshLayout.setEnableAutoLoadMore(false);

        goodsList.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new ShopListAdapter(this, getIntent().getStringExtra("path"));

        goodsList.setAdapter(listAdapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                HttpClient.getHomepageModulList(pageType, pageIndex, 10, ShoppingListActivity.this, 100105);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The index moves before the request, so the reply is filed under the page it
                // belongs to; onFailure moves it back.
                pageIndex++;
                HttpClient.getHomepageModulList(pageType, pageIndex, 10, ShoppingListActivity.this, 100105);
            }
        });

        requestList();
    }

    @Override
    public void onSuccess(int code, BaseResponseData data) {
        switch (code) {
            case 100105:
                List<ShopListBean2> dataList = JSON.parseArray(JSON.toJSONString(data.getRows()), ShopListBean2.class);
                // pageIndex is read when the reply lands, so it must not have changed between the
                // request and this call.
                listAdapter.updateData(dataList, pageIndex);

                // Both finish calls run, so whichever indicator started the request stops.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                break;
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // The indicators stop, and a failed later page is stepped back so it is asked for again.
        if (pageIndex > 0) {
            pageIndex--;
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastHelper.showToast(this, msg);
    }

    @Override
    public void onComplete() {

    }
}
