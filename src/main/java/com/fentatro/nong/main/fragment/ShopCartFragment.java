/*
 * Shows the cart as shops with their SKU lines, and lets the user select lines, toggle a delete
 * mode, delete the selected lines or pass them on to order confirmation. Each reload goes through
 * onRefresh, which is called from loadFirstPage, onResume, pull-down and a finished delete.
 * onRefresh resets pageNo to 1, clears selectedIds and sends the list request tagged 1000001, and
 * onSuccess hands the reply to handleCartList. Selection state lives on the ShopSkuBean and
 * ShopDetailBean objects in shopList, which CartShopAdapter gets through setShops; this fragment
 * is the adapter's goods listener, and both callbacks recompute via recalculateTotal. The
 * @BindView fields are null until onActivityCreated binds them.
 */
package com.fentatro.nong.main.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.R;
import com.fentatro.nong.adapter.CartGoodsAdapter;
import com.fentatro.nong.adapter.CartShopAdapter;
import com.fentatro.nong.bean.ShopDetailBean;
import com.fentatro.nong.bean.ShopSkuBean;
import com.fentatro.nong.shopping.OrderConfirmActivity;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.net.DrawableUtil;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ShopCartFragment extends TFragment implements HttpInterface, View.OnClickListener, OnRefreshListener, OnLoadMoreListener, CartGoodsAdapter.OnGoodsChangeListener {

    @BindView(R.id.action_bar
    )
    public View actionBar;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_goods)
    public RecyclerView rcl_goods;
    @BindView(R.id.mLoadingLayout)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.tv_go_delete)
    public TextView tv_go_delete;
    @BindView(R.id.tv_selected_total_money)
    public TextView tv_selected_total_money;
    @BindView(R.id.tv_count_unit)
    public TextView tv_count_unit;
    @BindView(R.id.tv_select_all)
    public TextView tv_select_all;
    @BindView(R.id.btn_buy)
    public TextView btn_buy;
    @BindView(R.id.btn_delete)
    public TextView btn_delete;

    /**
     * Shops on screen; every selection loop, the delete request and the order copy all read from
     * this list.
     */
    public List<ShopDetailBean> shopList = new ArrayList<>();
    public CartShopAdapter shopAdapter;
    /**
     * SKU ids gathered by onDelete for its request; requestCartGoods empties it at the start of
     * each reload.
     */
    public List<Integer> selectedIds = new ArrayList<>();
    /**
     * Set to 1 by onRefresh, raised by onLoadMore, and lowered again by handleCartList when a
     * later page comes back empty.
     */
    public int pageNo = 1;
    public boolean allSelected = false;
    public boolean editMode = false;  // 是否处于删除模式

    @Override
    public void onSuccess(int actionId, BaseResponseData entry) {
        // The action id is the one given when the request was sent: 1000001 by requestCartGoods,
        // 1000002 by onDelete.
        switch (actionId) {
            case 1000001:
                // getData() is written to JSON text and parsed back to turn it into a list of
                // ShopDetailBean.
                handleCartList(JSON.parseArray(JSON.toJSONString(entry.getData()), ShopDetailBean.class));
                break;
            case 1000002:
                // After a delete, the bottom bar is reset and the cart then reloads from page 1.
                updateBottomBar();
                onRefresh(mRefreshLayout);
                break;
        }
    }

    @Override
    public void onFailure(int actionId, String msg) {
        ToastHelper.showToast(getActivity(), msg);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shopcart, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding needs getView(), which exists only after onCreateView, so every @BindView field
        // is null before this line.
        ButterKnife.bind(this, getView());

        shopAdapter = new CartShopAdapter(getContext(), true);
        shopAdapter.setGoodsListener(this);
        LinearLayoutManager mManager = new LinearLayoutManager(getContext());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcl_goods.setLayoutManager(mManager);
        rcl_goods.setAdapter(shopAdapter);

        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        MaterialHeader mMaterialHeader = new com.fentatro.nong.widget.MaterialHeader(getContext());
        mMaterialHeader.setShowBezierWave(false);
        mMaterialHeader.setColorSchemeColors(DrawableUtil.getColor(getContext(), R.color.colorPrimary));
        mRefreshLayout.setRefreshHeader(mMaterialHeader);

        mLoadingLayout.showLoading();

        tv_go_delete.setOnClickListener(this);
        tv_select_all.setOnClickListener(this);
        btn_buy.setOnClickListener(this);
        btn_delete.setOnClickListener(this);

        loadFirstPage();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1. On first start this follows loadFirstPage, so two list
        // requests go out.
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        requestCartGoods();
        // onComplete runs as soon as the request is sent, not when its reply arrives, so the
        // header and progress dialog close at once.
        onComplete();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raises pageNo and closes the footer straight away through onComplete; nothing is
        // requested here.
        pageNo++;
        onComplete();
    }


    @Override
    public void onComplete() {
        DialogMaker.dismissProgressDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_all:
                toggleSelectAll();
                break;
            case R.id.tv_go_delete:
                // Toggling edit mode redraws the rows, refreshes the select-all icon and swaps the
                // bottom bar, which also resets the shown figure to zero.
                editMode = !editMode;
                notifyAdapter(false);
                updateSelectAllIcon();
                updateBottomBar();
                break;
            case R.id.btn_delete:
                onDelete();
                break;
            case R.id.btn_buy:
                goToOrderConfirm();
                break;
        }
    }

    /**
     * Adds the id of every selected SKU to selectedIds and sends the list as skuIds; starting
     * empty, selected SKUs 5 and 9 give [5, 9]. The list is emptied only by requestCartGoods,
     * which runs on the reload after a successful delete.
     */
    public final void onDelete() {
        for (ShopDetailBean bean : shopList) {
            for (ShopSkuBean skuBean : bean.getSkus()) {
                if (skuBean.isItemSelected()) {
                    selectedIds.add(skuBean.getSkuId());
                }
            }
        }
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("skuIds", selectedIds);
        HttpClient.goodsDeleteCart(bean, this, 1000002);
    }

    public final void updateBottomBar() {
        // Edit mode shows delete and the count unit and hides buy; normal mode does the reverse.
        // The figure resets to "0" in edit mode and to "¥0.0" otherwise, because a double 0 prints
        // as 0.0.
        if (editMode) {
            btn_delete.setVisibility(View.VISIBLE);
            btn_buy.setVisibility(View.GONE);
            tv_count_unit.setVisibility(View.VISIBLE);
            // reset
            tv_selected_total_money.setText(0 + "");
        } else {
            tv_count_unit.setVisibility(View.GONE);
            btn_delete.setVisibility(View.GONE);
            btn_buy.setVisibility(View.VISIBLE);
            // reset
            tv_selected_total_money.setText("¥" + 0d);
        }
    }

    public final void updateSelectAllIcon() {
        // Starts from the checked icon and swaps it when allSelected is false. setBounds is
        // required because setCompoundDrawables draws nothing for a drawable whose bounds are
        // empty.
        Drawable drawable = getResources().getDrawable(R.mipmap.ic_cart_checked);
        if (!allSelected) {
            drawable = getResources().getDrawable(R.mipmap.ic_cart_unchecked);
        }
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_select_all.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Applies the flipped state to every SKU. recalculateTotal then recomputes allSelected from
     * the SKUs, so with an empty cart it ends true whichever way it was flipped.
     */
    public final void toggleSelectAll() {
        allSelected = !allSelected;
        for (ShopDetailBean bean : shopList) {
            for (ShopSkuBean skuBean : bean.getSkus()) {
                skuBean.setItemSelected(allSelected);
            }
        }
        updateSelectAllIcon();
        recalculateTotal();
    }

    @Override
    public void onNumberChanged() {
        recalculateTotal();
    }

    @Override
    public void onSelectionChanged() {
        recalculateTotal();
    }

    public final void requestCartGoods() {
        clearSelections();
        BaseRequestBean bean = new BaseRequestBean();
        HttpClient.goodsCartList(bean, this, 1000001);
    }

    /**
     * allSelected stays true only if every SKU is selected. With no shops, or only shops without
     * SKUs, it ends true. A shop counts as selected when all its SKUs are. Each product is worked
     * out and added in BigDecimal, so cents add exactly. For example, price 2.5 × number 4 adds
     * 10.0 and shows "¥10.0". In edit mode the number of selected lines is shown instead, beside
     * its count unit.
     */
    public final void recalculateTotal() {
        allSelected = true;
        BigDecimal totalPrice = BigDecimal.ZERO;
        int selectedCount = 0;
        for (ShopDetailBean bean : shopList) {
            boolean checkedAll = true;
            for (ShopSkuBean skuBean : bean.getSkus()) {
                if (skuBean.isItemSelected()) {
                    BigDecimal price = BigDecimal.valueOf(skuBean.getPrice());
                    totalPrice = totalPrice.add(price.multiply(new BigDecimal(skuBean.getNumber())));
                    selectedCount++;
                } else {
                    checkedAll = false;
                }
            }
            if (!checkedAll) {
                allSelected = false;
            }
            // Each shop's flag is written on the bean in shopList, the list the adapter got
            // through setShops; the redraw below shows the new flags.
            bean.setSelected(checkedAll);
        }
        updateSelectAllIcon();
        shopAdapter.notifyDataSetChanged();

        tv_selected_total_money.setText(editMode ? selectedCount + "" : "¥" + totalPrice);
    }

    public final void clearSelections() {
        // Only selectedIds is emptied; selection flags on the SKU beans keep their values until
        // handleCartList replaces the beans.
        selectedIds.clear();
        for (ShopDetailBean bean : shopList) {

        }
    }

    /**
     * Builds the order from copies: each shop is copied through a JSON round trip and its SKU list
     * is replaced by only the selected lines, while the SKU objects put in are the originals.
     * Shops with no selected line are left out. For example, shop A with 1 of 3 lines selected
     * goes on with 1 line, shop B with none is dropped, and total is 1.
     */
    public final void goToOrderConfirm() {
        List<ShopDetailBean> newBean = new ArrayList<>();
        int total = 0;
        for (ShopDetailBean bean : shopList) {
            ShopDetailBean shopDetailBean = JSON.parseObject(JSON.toJSONString(bean), ShopDetailBean.class);
            List<ShopSkuBean> list = new ArrayList<>();
            for (ShopSkuBean skuBean : bean.getSkus()) {
                if (skuBean.isItemSelected()) {
                    total++;
                    list.add(skuBean);
                }
            }
            if (list.size() > 0) {
                shopDetailBean.setSkus(list);
                newBean.add(shopDetailBean);
            }
        }
        // With no line selected, a toast is shown and nothing is started.
        if (total <= 0) {
            ToastHelper.showToast(getContext(), "请选择购买商品");
            return;
        }
        OrderConfirmActivity.start(getContext(), newBean);
    }

    public final void loadFirstPage() {
        onRefresh(mRefreshLayout);
    }

    public final void notifyAdapter(boolean isSelected) {
        for (ShopDetailBean bean : shopList) {

        }
        shopAdapter.notifyDataSetChanged();
    }

    //处理购物车列表
    public void handleCartList(List<ShopDetailBean> shopDetailBeans) {
        // Page 1 replaces shopList; any later page appends to it.
        if (pageNo == 1) {
            shopList.clear();
        }
        if (shopDetailBeans.size() > 0) {
            shopList.addAll(shopDetailBeans);
            shopAdapter.setShops(shopList);
            shopAdapter.notifyDataSetChanged();
        } else {
            // An empty page 1 leaves shopList empty but still hands it to the adapter and redraws,
            // so the old rows disappear.
            if (pageNo == 1) {
                shopList.clear();
                shopList.addAll(shopDetailBeans);
                shopAdapter.setShops(shopList);
                shopAdapter.notifyDataSetChanged();
            }
            // An empty later page undoes onLoadMore's increment; for example, pageNo 3 drops back
            // to 2.
            if (pageNo > 1) {
                pageNo--;
            }
        }
        // The total and select-all state follow the lines now shown.
        recalculateTotal();
        updateLoadingState();
    }

    public final void updateLoadingState() {
        if (shopList.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }
}
