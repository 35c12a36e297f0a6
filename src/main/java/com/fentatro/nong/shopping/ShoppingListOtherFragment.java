/*
 * Shows a two-column, paged goods grid for one category. The first page is requested when the view
 * is created. Refresh sets pageIndex back to 0 and load-more raises it, and each reply (code
 * 100104) goes to the adapter with that index; a failure steps a later page back.
 */
package com.fentatro.nong.shopping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.adapter.ShopListOtherAdapter;
import com.fentatro.nong.bean.ShopListBean;
import com.payeasenet.service.sdk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.netease.nim.uikit.common.ToastHelper;

public class ShoppingListOtherFragment extends Fragment implements HttpInterface {
    public View rootView;
    public int categoryId;
    public int pageIndex = 0;

    /**
     * No empty constructor exists and no arguments are set, so categoryId lives only in this
     * field.
     */
    public ShoppingListOtherFragment(int categoryId) {
        this.categoryId = categoryId;
    }

    public RecyclerView productList;
    public ShopListOtherAdapter adapter;
    public SmartRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shopping_list_other, container, false);
        }
        initList();
        return rootView;
    }

    public final void requestGoods() {
        // categoryId is sent as a string with the zero-based page and a page size of 10.
        HttpClient.getShoppingGoodOtherList("" + categoryId, pageIndex, 10, this,100104);
    }

    public final void initList() {
        productList = rootView.findViewById(R.id.goodsList);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);

        productList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new ShopListOtherAdapter(getContext());

        productList.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                requestGoods();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                requestGoods();
            }
        });
        // Requests the page held in pageIndex at view creation; this is 0 the first time.
        requestGoods();
    }

    @Override
    public void onSuccess(int code, BaseResponseData data) {
        switch (code) {
            case 100104:
                List<ShopListBean> dataList = JSON.parseArray(JSON.toJSONString(data.getRows()), ShopListBean.class);
                // pageIndex is read when the reply lands, so the adapter files the rows under the
                // page most recently asked for.
                adapter.updateData(dataList, pageIndex);

                // Both indicators are stopped, since either a refresh or a load-more may have
                // started this request.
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
        ToastHelper.showToast(getContext(), msg);
    }

    @Override
    public void onComplete() {

    }
}
