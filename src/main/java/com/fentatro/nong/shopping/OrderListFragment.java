/*
 * Shows one paged list of orders filtered by a state, with pull-to-refresh, load-more, and cancel
 * and pay actions per row. The fragment is its own HttpInterface for list requests. reloadOrders
 * asks for page pageNum, onSuccess parses the reply, and showOrders merges it into orders.
 * updateLoadingState then picks the empty or content view, and onComplete ends the spinners.
 * Refresh, load-more, failures and empty pages all move the shared pageNum. Row actions come from
 * OrderItemAdapter, and a cancel or a payment success reloads from page 1.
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
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.BaseResponseListData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.apilibrary.util.PayHelper;
import com.fentatro.nong.adapter.OrderItemAdapter;
import com.fentatro.nong.bean.OrderDetailBean;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import app.net.DrawableUtil;
import app.net.JoinPoint;
import app.net.JoinPointFactory;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.net.OrderListClickClosure;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * 订单列表
 */
public class OrderListFragment extends TFragment implements HttpInterface, View.OnClickListener, OnRefreshListener, OnLoadMoreListener, OrderItemAdapter.OnOrderActionListener, PayHelper.IPayListener {


    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rcl_goods)
    public RecyclerView rcl_goods;

    @BindView(R.id.loadingLayout)
    public LoadingLayout mLoadingLayout;


    public OrderItemAdapter orderAdapter;
    //全部，待付款等
    public int orderState;
    /**
     * Rows gathered from page 1 up to pageNum. The adapter is handed this same list.
     */
    public List<OrderDetailBean> orders = new ArrayList<>();
    /**
     * The page last requested, starting at 1. It is raised before a load-more request and lowered
     * again when that page fails or comes back empty.
     */
    public int pageNum = 1;

    /**
     * orderState is stored on the field and in the arguments, so a recreated tab keeps its filter.
     * 0 (All) means reloadOrders sends no state parameter.
     */
    public static OrderListFragment newInstance(int orderState) {
        OrderListFragment orderListFragment = new OrderListFragment();
        orderListFragment.orderState = orderState;
        Bundle args = new Bundle();
        args.putInt("orderState", orderState);
        orderListFragment.setArguments(args);
        return orderListFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading the argument here covers a fragment the system recreates without going through
        // newInstance.
        if (getArguments() != null) {
            orderState = getArguments().getInt("orderState");
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNum = 1;
        reloadOrders();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page. showOrders or onFailure undo the increment if that page is empty
        // or fails.
        pageNum++;
        reloadOrders();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //依赖注入框架初始化view
        ButterKnife.bind(this, getView());
        orderAdapter = new OrderItemAdapter(getContext());
        orderAdapter.setListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        rcl_goods.setLayoutManager(linearLayoutManager);
        rcl_goods.setAdapter(orderAdapter);  //绑定适配器


        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);

        //下拉组件
        MaterialHeader header = new com.fentatro.nong.widget.MaterialHeader(getContext());
        header.setShowBezierWave(false);
        header.setColorSchemeColors(DrawableUtil.getColor(getContext(), com.payeasenet.service.sdk.R.color.colorPrimary));
        mRefreshLayout.setRefreshHeader(header);


        // The loading view stays until the first showOrders call switches it to empty or content.
        // A failed request leaves it unchanged.
        mLoadingLayout.showLoading();
        //自动刷新
        autoRefresh();
    }

    @Override
    public void onComplete() {
        // Ends both the refresh and the load-more indicator, whichever one started the request.
        DialogMaker.dismissProgressDialog();  // 请求结束，让loading框消失。
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 every time the fragment resumes, including right after
        // onActivityCreated.
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onFailure(int requestCode, String errorString) {
        ToastHelper.showToast(getActivity(), errorString);
        // A failed later page is stepped back so the next load-more asks for it again.
        if (pageNum > 1) {
            pageNum--;
        }
    }


    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        // Only list replies carry 1000001, the code reloadOrders uses. The payload is parsed first
        // into the list wrapper, then its list into OrderDetailBean objects.
        if (requestCode == 1000001) {
            String json = JSON.toJSONString(data.getData());
            BaseResponseListData orderList = JSON.parseObject(json, BaseResponseListData.class);
            List<OrderDetailBean> orders = JSON.parseArray(JSON.toJSONString(orderList.getList()), OrderDetailBean.class);
            showOrders(orders);
        }
    }


    /**
     * 按页码和订单状态加载订单
     */
    public final void reloadOrders() {
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("page", pageNum);
        bean.addParams("pageSize", 10);
        if (orderState != 0) {
            // Tabs other than All send their enum value; the WAIT_PAY tab, for example, sends
            // state 1.
            bean.addParams("state", orderState);
        }
        // This fragment is passed as the callback, so the reply reaches its own onSuccess under
        // request code 1000001.
        HttpClient.goodsOrderAll(bean, this, 1000001);
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onPrimaryAction(OrderDetailBean orderBean) {
        // Sends the cancel request only after the user confirms. On success the list restarts from
        // page 1 so that the row shows its new state.
        EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {

            @Override
            public void doOkAction() {
                BaseRequestBean bean = new BaseRequestBean();
                bean.addParams("orderId", orderBean.getOrderId());
                HttpClient.goodsOrderCancel(bean, new HttpInterface() {
                    @Override
                    public void onSuccess(int requestCode, BaseResponseData data) {
                        ToastHelper.showToast(getContext(), "取消订单成功");
                        pageNum = 1;
                        reloadOrders();
                    }

                    @Override
                    public void onFailure(int requestCode, String errorString) {
                        ToastHelper.showToast(getContext(), errorString);
                    }

                    @Override
                    public void onComplete() {

                    }
                }, 100109);
            }

            @Override
            public void doCancelAction() {
            }
        };
        EasyAlertDialogHelper.createOkCancelDiolag(getContext(), "提示", "确认取消订单？", true, listener).show();
    }


    @Override
    public void onSecondaryAction(OrderDetailBean orderBean) {
        // Starts payment: the server's "result" string goes to PayHelper.AliPay after this
        // fragment is registered as the listener for the outcome.
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("orderId", orderBean.getOrderId());
        bean.addParams("type", 2);
        HttpClient.gotoAppPay(bean, new HttpInterface() {
            @Override
            public void onSuccess(int requestCode, BaseResponseData data) {
                String json = JSON.toJSONString(data.getData());
                String result = (String) JSON.parseObject(json).get("result");

                PayHelper.getInstance().setIPayListener(OrderListFragment.this);
                PayHelper.getInstance().AliPay(getActivity(), result);
                ToastHelper.showToast(getContext(), "处理成功");

            }

            @Override
            public void onFailure(int requestCode, String errorString) {
                ToastHelper.showToast(getContext(), errorString);
            }

            @Override
            public void onComplete() {
            }
        }, 1);
    }


    /**
     * Page 1 replaces the list and later pages append. With 20 rows shown, load-more raises
     * pageNum to 3, and 10 new rows give 30. An empty reply instead leaves 20 and sets pageNum
     * back to 2, so the next load-more asks for page 3 again.
     */
    public void showOrders(List<OrderDetailBean> currentOrders) {
        if (pageNum == 1) {
            orders.clear();
        }
        if (currentOrders.size() > 0) {
            orders.addAll(currentOrders);
            orderAdapter.setOrders(orders);
            orderAdapter.notifyDataSetChanged();
        } else {
            //是否是加载更多
            if (pageNum == 1) {
                // An empty first page still hands the cleared list to the adapter so that stale
                // rows disappear.
                orders.clear();
                orders.addAll(currentOrders);
                orderAdapter.setOrders(orders);
                orderAdapter.notifyDataSetChanged();
            }

            //页码不能超出
            if (pageNum > 1) {
                pageNum--;
            }
        }
        updateLoadingState();
    }


    @Override
    public void onSuccess() {
        ToastHelper.showToast(getContext(), "支付成功");
        // After a successful payment the list restarts from page 1 so the paid order's state is
        // shown.
        onRefresh(mRefreshLayout);
    }

    @Override
    public void onFail() {
        ToastHelper.showToast(getContext(), "支付失败");
    }

    /**
     * 从第一页重新加载
     */
    public final void autoRefresh() {
        onRefresh(mRefreshLayout);
    }

    public final void updateLoadingState() {
        // Decides from the gathered list, not the last reply, so an empty later page keeps the
        // content view.
        if (orders.size() == 0) {
            mLoadingLayout.showEmpty();
        } else {
            mLoadingLayout.showContent();
        }
    }

    /**
     * Built once when the class loads and reused by every onClick.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("OrderListFragment.java", OrderListFragment.class);
        clickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.fentatro.nong.shopping.OrderListFragment", "android.view.View", "v", "", "void"), 192);
    }

    // 点击经防重复点击切面处理后再分发
    @Override
    public void onClick(View v) {
        try {
            // Each click gets its own join point. The array holds the fragment, the view and the
            // join point in dispatchClick's parameter order, and the closure built from it goes to
            // AspectDoubleClick.onClickListener.
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClickListener(new OrderListClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void dispatchClick(OrderListFragment orderListFragment, View v, JoinPoint joinPoint) {
        v.getId();
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, since the generic cast is not
     * checked at run time.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
