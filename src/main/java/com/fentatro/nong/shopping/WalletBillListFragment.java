/*
 * Shows one pageable list of wallet bills, filtered by filterType, with pull-to-refresh and
 * load-more. onActivityCreated binds the views, sets up the adapter and refresh header, then loads
 * page 1; onResume loads page 1 as well. Each load sends page, pageSize 10 and trxType through
 * payBills_withdraw, with this fragment as the callback under flag 1000001. onSuccess parses the
 * list field, showBills replaces or appends it, and onComplete stops the refresh animations. page
 * is the state these calls share.
 */
package com.fentatro.nong.shopping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.BillBean;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.adapter.MyOrderAdapter;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import app.net.BillListClickClosure;
import app.net.DrawableUtil;
import app.net.Factory;
import app.net.JoinPoint;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * One instance serves as its own HTTP callback, click listener and refresh and load-more listener.
 */
public class WalletBillListFragment extends TFragment
        implements HttpInterface, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_goods)
    public RecyclerView rcl_goods;
    @BindView(R.id.loadingLayout)
    public LoadingLayout mLoadingLayout;


    /**
     * The list the adapter shows; showBills clears it for page 1 and appends to it for later
     * pages.
     */
    public List<BillBean> bills= new ArrayList<>();
    public MyOrderAdapter adapter;
    /**
     * Page of the latest request, starting at 1; refresh resets it and load-more raises it before
     * the request is sent.
     */
    public int page = 1;
    /**
     * Set by newInstance and kept in the arguments, so a recreated tab keeps it. Any value other
     * than 1 requests APPROPRIATE bills.
     */
    public int filterType; // 1 提现   2 划拨

    public static WalletBillListFragment newInstance(String name){
        WalletBillListFragment frag = new WalletBillListFragment();
        // Compares the whole name exactly, so only the first tab title gives 1. The value goes
        // both into the field and into the arguments, and onCreate reads it back from the
        // arguments.
        frag.filterType = name.equals("提现")?1:2;
        Bundle args = new Bundle();
        args.putInt("filterType", frag.filterType);
        frag.setArguments(args);
        return frag;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filterType = getArguments().getInt("filterType");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        loadBills();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; showBills or onFailure lowers it again if that page is empty
        // or fails, so an empty page 3 returns it to 2.
        page++;
        loadBills();
    }



    public final void loadBills(){
        BaseRequestBean request = new BaseRequestBean();
        request.addParams("page", page);
        request.addParams("pageSize", 10);
        request.addParams("trxType", filterType==1?"WITHDRAW":"APPROPRIATE");

        // The flag must match the check in onSuccess, or the response is ignored.
        HttpClient.payBills_withdraw(request, this, 1000001);
    }

    public final void  refresh(){

        onRefresh(mRefreshLayout);
    }

    public void showBills(List<BillBean> bills){
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1){
            this.bills.clear();
        }

        if (bills.size() > 0) {
            this.bills.addAll(bills);
            adapter.setBills(this.bills);
            adapter.notifyDataSetChanged();
        } else {
            // The adapter redraws after the clear above, so rows from an earlier load leave the
            // screen and the empty view can show.
            if (page == 1){
                this.bills.clear();
                this.bills.addAll(bills);
                adapter.setBills(this.bills);
                adapter.notifyDataSetChanged();
            }

            // An empty later page adds nothing and steps back, so page 4 becomes 3 and the next
            // load-more asks for 4 again.
            if (page > 1){
                page--;
            }
        }
        // The empty or content view is chosen from the whole list, not from the size of this page.
        updateLoadingState();
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    public static JoinPoint.StaticPart clickStaticPart = null;

    static {
        // Fills clickStaticPart when the class loads, before onClick can read it.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("WalletBillListFragment.java", WalletBillListFragment.class);
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fentatro.nong.shopping.WalletBillListFragment", "android.view.View", "v", "", "void"), 191);
    }

    // The click is routed through the double-click aspect, which runs onClickBody.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickStaticPart, this, this, v);
            AspectDoubleClick.aspectOf().onClickListener(new BillListClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Checked throwables from the aspect pass through rethrow unchanged.
            throw rethrow(throwable);
        }
    }

    public static final void onClickBody(WalletBillListFragment fragment, View v, JoinPoint joinPoint) {
        v.getId();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Needs the view from onCreateView; the bound fields used below are null until this runs.
        ButterKnife.bind(this, getView());

            // The adapter is created here, so showBills and updateLoadingState can only work after
            // this method has run.
            adapter = new MyOrderAdapter(getContext());
            adapter.setServiceFeeVisible(true);
            adapter.setBills(bills);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcl_goods.setLayoutManager(layoutManager);
        rcl_goods.setAdapter(adapter);

        // Both gestures report to this fragment: pull resets to page 1, and load-more advances the
        // page.
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        // The header is the app's own MaterialHeader subtype, with its wave turned off and its
        // colours set to colorPrimary.
        MaterialHeader header = new com.fentatro.nong.widget.MaterialHeader(getContext());
        header.setShowBezierWave(false);
        header.setColorSchemeColors(DrawableUtil.getColor(getContext(), com.payeasenet.service.sdk.R.color.colorPrimary));
        mRefreshLayout.setRefreshHeader(header);
        // The loading view stays until showBills switches it to the content or empty view.
        mLoadingLayout.showLoading();


        refresh();
    }



    @Override
    public void onSuccess(int flag, BaseResponseData response) {
        if (flag == 1000001) {
            // getData is serialized and parsed again as a JSON object; a response without a list
            // key changes nothing on screen.
            JSONObject rows = JSON.parseObject(JSON.toJSONString(response.getData()));
            if (rows.containsKey("list")) {
                JSONArray list = rows.getJSONArray("list");
                List<BillBean> bills = JSON.parseArray(list.toJSONString(), BillBean.class);
                // A null parse result is skipped, so the list and page stay as they were.
                if (bills!=null) {
                    showBills(bills);
                }
            }


        }

    }

    @Override
    public void onFailure(int code, String msg) {
        // A failure shows the message; the list is left as it was, and a failed later page is
        // stepped back so the next load-more asks for it again.
        ToastHelper.showToast(getActivity(), msg);
        if (page > 1) {
            page--;
        }
    }

    public final void updateLoadingState(){
        // An empty list shows the empty view, and any bill shows the content.
        if (bills.size() == 0) {
            mLoadingLayout.showEmpty();
        }else {
            mLoadingLayout.showContent();
        }
    }

    @Override
    public void onComplete() {
        DialogMaker.dismissProgressDialog();
        // Ends both the refresh and the load-more animation, whichever one was started.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every return to the screen, which replaces any later pages already
        // loaded.
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
