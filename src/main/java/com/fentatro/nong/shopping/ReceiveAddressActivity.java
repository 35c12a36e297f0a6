/*
 * Lists the user's saved receiving addresses and keeps that list in step with the server. Every
 * reload goes through getData, and onSuccess unwraps the response and either shows the empty view
 * or hands the addresses to the adapter. Reloads happen at creation, whenever any started activity
 * returns, and whenever the adapter reports a change in its address count. The showDelete flag is
 * read from the launch intent before the adapter is built, and it sets whether the adapter is
 * created with delete enabled.
 */
package com.fentatro.nong.shopping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.BaseResponseListData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.adapter.AddressAdapter;
import com.fentatro.nong.bean.Address;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.payeasenet.service.sdk.R;

import java.util.List;

public class ReceiveAddressActivity extends UI implements HttpInterface, AddressAdapter.OnAddressCountListener {


    public RecyclerView recyclerView;

    public AddressAdapter adapter;

    public View emptyView;

    /**
     * Overwritten in onCreate from the "isShowDelete" extra, which also falls back to true when
     * the extra is absent.
     */
    public boolean showDelete = true;

    public static void startForResult(Activity context, int requestCode) {
        Intent intent = new Intent(context, ReceiveAddressActivity.class);
        // Launching for a result always turns delete off in the list.
        intent.putExtra("isShowDelete", false);
        context.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, ReceiveAddressActivity.class);
        // With SINGLE_TOP, an instance already at the top of the task is reused rather than a
        // second one being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCountChanged(int currentCount) {
        // Any count change refetches the whole list from the server instead of patching the
        // adapter locally.
        getData();
    }

    public void add(View v) {
        AddAddressActivity.launch(this, null);
    }

    public final void getData() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // Only page 1, with a page size of 200, is ever requested; no later pages are fetched.
        baseRequestBean.addParams("page", 1);
        baseRequestBean.addParams("pageSize", 200);
        // The request code comes back in the callbacks, but this activity never branches on it.
        HttpClient.goodsReceiveAll(baseRequestBean, this, 100107);
    }

    public final void initView() {
        emptyView = findViewById(R.id.empty);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // showDelete must already hold the intent value here, which is why onCreate reads the
        // extra before calling initView.
        adapter = new AddressAdapter(this, showDelete);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);

        getData();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the requestCode or resultCode, so returning from any screen started
        // from here refreshes the list.
        getData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_address_manager);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "收货地址";
        setToolBar(R.id.toolbar, options);
        showDelete = getIntent().getBooleanExtra("isShowDelete", true);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        // The untyped payload is turned into typed objects by serializing and re-parsing it twice:
        // first into the list wrapper, then that wrapper's list into Address objects.
        String json = JSON.toJSONString(data.getData());
        BaseResponseListData baseResponseListData = JSON.parseObject(json, BaseResponseListData.class);
        String listJson = JSON.toJSONString(baseResponseListData.getList());
        List<Address> dataList = JSON.parseArray(listJson, Address.class);
        // A null or empty list hides the recycler and shows the empty view, then returns before
        // the adapter is touched.
        if (dataList == null || dataList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        // Visibility is set both ways so that a list that becomes non-empty after an empty load
        // shows again.
        emptyView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter.setAddresses(dataList);
    }

    @Override
    public void onFailure(int requestCode, String message) {

    }

    @Override
    public void onComplete() {

    }
}
