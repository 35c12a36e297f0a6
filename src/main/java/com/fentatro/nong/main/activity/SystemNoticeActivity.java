/*
 * Shows the system notices as a paged vertical list with pull to refresh and load more. A refresh
 * resets the shared page field to 1 and load more raises it. requestNotices sends that page with a
 * page size of 10. onSuccess parses the reply and hands it to onNoticesLoaded, which replaces or
 * extends the list and picks the empty or content view. onFailure steps a later page back, and
 * onComplete ends the spinners. A refresh runs at creation and again on every resume.
 */
package com.fentatro.nong.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.BaseResponseListData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.adapter.SystemNoticeAdapter;
import com.fentatro.nong.bean.SystemNoticeBean;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import app.net.DrawableUtil;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SystemNoticeActivity extends UI implements HttpInterface,
        View.OnClickListener, OnLoadMoreListener, OnRefreshListener{
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_goods)
    public RecyclerView rcl_goods;
    @BindView(R.id.state_layout)
    public LoadingLayout mLoadingLayout;
    public SystemNoticeAdapter adapter;

    /**
     * Grows across pages and is cleared only when a page 1 reply arrives; the adapter is given
     * this same list each time.
     */
    public List<SystemNoticeBean> notices = new ArrayList<>();

    /**
     * One-based number of the page being requested; the reply handlers read it to tell a refresh
     * from a load more.
     */
    public int page = 1;

    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SystemNoticeActivity.class);
        // If this activity is already on top of the task, that instance is reused instead of a
        // second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so the reply is handled as that page, and lowered again if the
        // page comes back empty or fails.
        page ++;
        requestNotices();
    }

    public final void requestNotices(){
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("page", page);
        requestBean.addParams("pageSize", 10);
        // The code 1000001 is the one onSuccess checks before parsing the reply.
        HttpClient.noticeGetAll(requestBean, this, 1000001);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        requestNotices();
    }

    public void onNoticesLoaded(List<SystemNoticeBean> datas){
        // A page 1 reply replaces the list instead of appending to it.
        if (page == 1){
            notices.clear();
        }
        if (datas.size() > 0){
            notices.addAll(datas);
            adapter.setNotices(notices);
            adapter.notifyDataSetChanged();
        }else {
            // An empty page 1 still notifies the adapter, so rows from an earlier load disappear:
            // with 15 shown, a refresh returning 0 empties the list and the empty view shows.
            if (page == 1){
                notices.clear();
                notices.addAll(datas);
                adapter.setNotices(notices);
                adapter.notifyDataSetChanged();
            }
            // an empty page: step back so the next load more asks for it again
            if (page > 1){
                page -= 1;
            }
        }
        updateEmptyState();
    }

    public final void updateEmptyState() {
        if (notices.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_notice);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "系统通知";
        setToolBar(R.id.toolbar, options);
        // Binds after setContentView, since the views are looked up in the inflated layout and
        // used on the following lines.
        ButterKnife.bind(this);
        adapter = new SystemNoticeAdapter(mContext);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rcl_goods.setLayoutManager(layoutManager);
        rcl_goods.setAdapter(adapter);
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        com.fentatro.nong.widget.MaterialHeader materialHeader = new com.fentatro.nong.widget.MaterialHeader(mContext);
        materialHeader.setShowBezierWave(false);
        materialHeader.setColorSchemeColors(DrawableUtil.getColor(mContext, R.color.colorPrimary));
        mRefreshLayout.setRefreshHeader(materialHeader);// 设置刷新头部
        // The loading view stays until a reply reaches updateEmptyState.
        mLoadingLayout.showLoading();
        init();
    }

    public final void init(){
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, dropping pages loaded earlier, because the page 1 reply
        // clears the list.
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onSuccess(int what, BaseResponseData data) {
        if (what == 1000001){
            // The reply's data is written back to JSON and reparsed to get typed objects: first
            // the list wrapper, then its list as notices.
            BaseResponseListData baseResponseListData = JSON.parseObject(JSON.toJSONString(data.getData()),BaseResponseListData.class);
            List<SystemNoticeBean> noticeList = JSON.parseArray(JSON.toJSONString(baseResponseListData.getList()),SystemNoticeBean.class);
            onNoticesLoaded(noticeList);
        }
    }

    @Override
    public void onFailure(int what, String error) {
        // The message is shown, and a failed later page is stepped back so load more asks for it again.
        ToastHelper.showToast(mContext, error);
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onComplete() {
        // Runs after either kind of reply, so both indicators are stopped whichever one started
        // the request.
        DialogMaker.dismissProgressDialog();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }
}
