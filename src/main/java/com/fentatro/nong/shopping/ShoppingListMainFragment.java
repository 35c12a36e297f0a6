/*
 * A tab fragment for one category that shows banners, category chips and product types pushed in
 * by its parent, plus a two-column goods grid loaded page by page. setBanners, setCategories and
 * showProductTypes forward to the adapter built in initList, so they only work after onCreateView.
 * setCategories preselects the first category and fetches its goods, and picking another category
 * through the adapter starts again at page 0. Refresh and load-more move pageIndex, and each reply
 * (code 100104) reaches the adapter with that index.
 */
package com.fentatro.nong.shopping;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.adapter.ShopListMainAdapter;
import com.fentatro.nong.bean.HomeBannerItem;
import com.fentatro.nong.bean.ShopListBean;
import com.payeasenet.service.sdk.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.netease.nim.uikit.common.ToastHelper;

public class ShoppingListMainFragment extends Fragment implements HttpInterface, ShopListMainAdapter.OnCategorySelectListener {
    public View rootView;
    public int categoryId;
    /**
     * The type id sent with every goods fetch; it stays 0 until setCategories or a category tap
     * sets it.
     */
    public int selectedTypeId;
    public int pageIndex = 0;

    /**
     * categoryId is fixed for the life of this instance and is sent with every goods request. It
     * is kept in the arguments, so a fragment recreated through the empty constructor has it too.
     */
    public ShoppingListMainFragment(int categoryId) {
        this.categoryId = categoryId;
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        setArguments(args);
    }

    /**
     * Used on recreation; categoryId is then read back from the arguments in onCreate.
     */
    public ShoppingListMainFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments are missing, categoryId keeps its default of 0.
        if (getArguments() != null) {
            categoryId = getArguments().getInt("categoryId");
        }
    }

    public RecyclerView productList;
    public ShopListMainAdapter adapter;
    public SmartRefreshLayout refreshLayout;

    public void setBanners(ArrayList<HomeBannerItem> bannerData) {
        Log.d("ShoppingListFragment", "ShoppingListMainFragment setProductType: " + bannerData.size());
        // adapter exists only after onCreateView; calling this earlier throws
        // NullPointerException.
        adapter.setBanners(bannerData);
    }

    public void setCategories(ArrayList<ShoppingFragment.Category> categoriesData) {
        Log.d("ShoppingListFragment", "ShoppingListMainFragment setProductType: " + categoriesData.size());
        adapter.setCategories(categoriesData);
        // The first category is preselected; an empty list throws IndexOutOfBoundsException here.
        selectedTypeId = categoriesData.get(0).getId();
        fetchGoods(selectedTypeId);
    }

    public void showProductTypes(HashMap<String, JSONArray> productTypes) {
        Log.d("ShoppingListFragment", "ShoppingListMainFragment setProductType: " + productTypes.size());
        adapter.setProductTypes(productTypes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_shopping_list, container, false);
        }
        // A new adapter is built on every view creation; it starts without the banners, categories
        // and types pushed into the old one.
        initList();
        return rootView;
    }

    public final void fetchGoods(int typeId) {
        // categoryId is sent as a string, along with the type id, the zero-based page and a page
        // size of 10.
        HttpClient.getShoppingGoodList("" + categoryId, typeId, pageIndex, 10, this, 100104);
    }

    public final void initList() {
        productList = rootView.findViewById(R.id.goodsList);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);

        productList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new ShopListMainAdapter(getContext());

        productList.setAdapter(adapter);
        // initList starts no fetch; the first goods load comes from setCategories.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 0;
                fetchGoods(selectedTypeId);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageIndex++;
                fetchGoods(selectedTypeId);
            }
        });
        adapter.setCategorySelectListener(this);
    }

    @Override
    public void onCategorySelected(int id) {
        selectedTypeId = id;
        // Switching category starts over at page 0, so the reply replaces the grid instead of
        // adding to it.
        pageIndex = 0;
        fetchGoods(selectedTypeId);
    }

    @Override
    public void onSuccess(int code, BaseResponseData data) {
        switch (code) {
            case 100104:
                List<ShopListBean> dataList = JSON.parseArray(JSON.toJSONString(data.getRows()), ShopListBean.class);
                // The adapter gets the page index to know whether this reply starts the list or
                // extends it.
                adapter.updateData(dataList, pageIndex);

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
