/*
 * Shows one order fetched by its id and lets the user cancel it, pay for it through an app
 * payment, or copy its order number. startWithOrderId passes the id as an extra, and onCreate
 * reads it. initView then binds the views, wires the clicks and the adapter, and calls
 * loadOrderDetail. A successful load stores the parsed bean in orderDetail, and renderOrderDetail
 * fills the views from it. Taps go through onClick into the double-click aspect, and dispatchClick
 * routes them by view id. A successful cancel or payment calls loadOrderDetail again so the screen
 * shows the new state.
 */
package com.fentatro.nong.shopping;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.apilibrary.util.PayHelper;
import com.fentatro.nong.adapter.OrderGoodsAdapter;
import com.fentatro.nong.bean.OrderDetailBean;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.payeasenet.service.sdk.R;

import app.net.JoinPoint;
import app.net.JoinPointFactory;
import app.net.OrderDetailClickClosure;
import app.net.OrderStateHelper;

/**
 * 订单详情
 */
public class OrderDetailActivity extends UI implements View.OnClickListener, PayHelper.IPayListener {

    /**
     * Read from the "orderId" intent extra in onCreate. When the extra is absent it is -1, and
     * that value is still sent as the request's orderId.
     */
    public int orderId;

    //物品列表
    public RecyclerView goodsRecycler;
    //总价与运费
    public TextView totalPriceText;
    //支付多少钱
    public TextView payAmountText;
    //当前状态
    public TextView stateText;
    //是否过期
    public TextView expiredText;
    //地址
    public TextView addressText;
    //订单编号
    public TextView orderIdText;
    //创建时间
    public TextView createTimeText;
    public TextView extraText;
    public TextView remarkText;

    //复制到剪贴板
    public TextView copyOrderIdText;
    public TextView detailText;

    /**
     * Null until the first successful loadOrderDetail and replaced on each later success. Both
     * renderOrderDetail and the click routing read it.
     */
    public OrderDetailBean orderDetail;
    public Button cancelButton;
    public Button payButton;

    public OrderGoodsAdapter goodsAdapter;

    /**
     * With SINGLE_TOP, an instance already on top of the task may be reused instead of created.
     * onCreate is the only place in this class that reads the extra, so a reused instance keeps
     * its earlier orderId.
     */
    public static void startWithOrderId(Context context, int orderId) {
        Intent intent = new Intent();
        intent.setClass(context, OrderDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "订单详情";
        setToolBar(R.id.toolbar, options);

        orderId = getIntent().getIntExtra("orderId", -1);

        initView();
    }


    /**
     * Must run after setContentView, since every findView looks in the inflated layout. It ends by
     * starting the first load, so the views and the adapter exist before any response arrives.
     */
    public final void initView() {
        goodsRecycler = findView(R.id.rcl_goods);

        totalPriceText = findView(R.id.tv_total_price);
        payAmountText = findView(R.id.tv_paid);
        stateText = findView(R.id.tv_order_state);
        expiredText = findView(R.id.tv_order_expired);
        addressText = findView(R.id.tv_address);
        orderIdText = findView(R.id.tv_order_id);
        createTimeText = findView(R.id.tv_create_time);
        extraText = findView(R.id.tv_extra_remark);
        remarkText = findView(R.id.tv_remark);
        copyOrderIdText = findView(R.id.tv_copy);
        detailText = findView(R.id.tv_detail);
        copyOrderIdText.setOnClickListener(this);
        detailText.setOnClickListener(this);

        //订单状态
        cancelButton = findView(R.id.btn_order_1);
        payButton = findView(R.id.btn_order_2);
        cancelButton.setOnClickListener(this);
        payButton.setOnClickListener(this);


        // The adapter starts empty, and renderOrderDetail later hands it the order's SKUs.
        goodsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        goodsAdapter = new OrderGoodsAdapter(mContext);
        goodsRecycler.setAdapter(goodsAdapter);

        loadOrderDetail();
    }


    /**
     * Each call sends a fresh request for the current orderId. Only a non-null parsed bean
     * replaces orderDetail and triggers a render, so on failure the previous data and views stay
     * as they are and only a toast is shown.
     */
    public final void loadOrderDetail() {
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("orderId", orderId);
        HttpClient.goodsOrderDetail(bean, new HttpInterface() {
            @Override
            public void onSuccess(int requestCode, BaseResponseData data) {
                // The generic payload is turned back into JSON and parsed again so that it becomes
                // an OrderDetailBean.
                String json = JSON.toJSONString(data.getData());
                OrderDetailBean detailBean = JSON.parseObject(json, OrderDetailBean.class);
                if (detailBean != null) {
                    orderDetail = detailBean;
                    renderOrderDetail();
                }
            }

            @Override
            public void onFailure(int requestCode, String errorString) {
                ToastHelper.showToast(mContext, errorString);
            }

            @Override
            public void onComplete() {

            }
        }, 1);
    }


    /**
     * PayHelper callback: after payment reports success, the order is fetched again so that its
     * state and the pay button update.
     */
    @Override
    public void onSuccess() {
        ToastHelper.showToast(this, "成功");
        loadOrderDetail();
    }

    @Override
    public void onFail() {
        ToastHelper.showToast(this, "支付失败");

    }


    /**
     * Called only once orderDetail is set. The total line shows the order price and the logistics
     * price side by side. The paid line repeats the order price alone; with a price of 20 and
     * freight of 5, for example, it shows 20.
     */
    public final void renderOrderDetail() {
        totalPriceText.setText("总价\u00a5" + orderDetail.getOrderPrice()+"  运费\u00a5"+orderDetail.getLogisticsPrice());
        payAmountText.setText("  实付\u00a5" + orderDetail.getOrderPrice());
        stateText.setText(OrderStateHelper.getStateText(orderDetail.getState()));
        expiredText.setText("订单已过期");
        addressText.setText(orderDetail.getReceiveAdress());
        orderIdText.setText(orderDetail.getOrderFormid());
        createTimeText.setText(orderDetail.getCreateTime());

        //订单状态
        payButton.setVisibility(orderDetail.getState() == 1 ? View.VISIBLE : View.GONE);

        goodsAdapter.setSkus(orderDetail.getSkus());
        goodsAdapter.notifyDataSetChanged();
    }


    /**
     * App启动方式支付
     */
    public void payOrder(final OrderDetailBean orderBean) {

        // Asks the server for a payment string for this order with type 2. The "result" field of
        // the reply is handed to PayHelper.AliPay.
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("orderId", orderBean.getOrderId());
        bean.addParams("type", 2);

        HttpClient.gotoAppPay(bean, new HttpInterface() {
            @Override
            public void onSuccess(int requestCode, BaseResponseData data) {
                String json = JSON.toJSONString(data.getData());
                String result = (String) JSON.parseObject(json).get("result");
                // The listener is registered on the PayHelper instance before the payment starts,
                // so this activity's onSuccess or onFail receives the outcome.
                PayHelper.getInstance().setIPayListener(OrderDetailActivity.this);
                PayHelper.getInstance().AliPay(OrderDetailActivity.this, result);
                ToastHelper.showToast(OrderDetailActivity.this, "处理成功");

            }

            @Override
            public void onFailure(int requestCode, String errorString) {
                ToastHelper.showToast(OrderDetailActivity.this, errorString);
            }

            @Override
            public void onComplete() {

            }
        }, 1);
    }


    /**
     * 取消订单
     */
    public void cancelOrder(final OrderDetailBean orderBean) {
        // Nothing is sent until the user confirms, and the dialog's cancel action does nothing.
        EasyAlertDialogHelper.OnDialogActionListener listener = new EasyAlertDialogHelper.OnDialogActionListener() {
            public void doCancelAction() {

            }

            public void doOkAction() {
                // On success the order is reloaded so the shown state reflects the cancellation.
                // On failure only the server's error text is shown.
                BaseRequestBean bean = new BaseRequestBean();
                bean.addParams("orderId", orderBean.getOrderId());
                HttpClient.goodsOrderCancel(bean, new HttpInterface() {
                    @Override
                    public void onSuccess(int requestCode, BaseResponseData data) {
                        ToastHelper.showToast(OrderDetailActivity.this, "取消订单成功");
                        loadOrderDetail();

                    }

                    @Override
                    public void onFailure(int requestCode, String errorString) {
                        ToastHelper.showToast(OrderDetailActivity.this, errorString);
                    }

                    @Override
                    public void onComplete() {

                    }
                }, 100109);


            }
        };
        EasyAlertDialogHelper.createOkCancelDiolag(this, "提示", "确认取消订单？", true, listener).show();
    }

    /**
     * 复制订单号
     */
    public final void copyOrderId(String id) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Name", id);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        ToastHelper.showToast(mContext, "复制成功");
    }

    /**
     * Built once by the static initializer when the class loads, before any onClick can use it. It
     * describes onClick(View) of this class and is reused for every click.
     */
    public static JoinPoint.StaticPart clickJoinPoint = null;
    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("OrderDetailActivity.java", OrderDetailActivity.class);
        clickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.fentatro.nong.shopping.OrderDetailActivity", "android.view.View", "v", "", "void"), 159);
    }

    // 点击经防重复点击切面处理后再分发
    @Override
    public void onClick(View v) {
        // Each click gets its own join point. The array holds the activity, the view and the join
        // point in the order dispatchClick takes them, and the closure built from it is handed to
        // AspectDoubleClick.onClickListener.
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(clickJoinPoint, this, this, v);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.onClickListener(new OrderDetailClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any Throwable from the aspect is rethrown unchanged, checked or not, with no
            // wrapping.
            throw rethrow(throwable);
        }
    }


    /**
     * Routes by view id. tv_detail also has this listener but falls to default and does nothing.
     * The cancel, pay and copy cases read orderDetail, which is only set once loadOrderDetail
     * succeeds, so until then a tap does nothing.
     */
    public static final void dispatchClick(final OrderDetailActivity orderDetailActivity, View v, JoinPoint joinPoint) {
        if (orderDetailActivity.orderDetail == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_order_1:
                // 取消订单
                orderDetailActivity.cancelOrder(orderDetailActivity.orderDetail);
                break;
            case R.id.btn_order_2:
                //    支付
                orderDetailActivity.payOrder(orderDetailActivity.orderDetail);
                break;
            case R.id.tv_copy:
                //    复制订单号
                orderDetailActivity.copyOrderId(orderDetailActivity.orderDetail.getOrderFormid());
                break;
            default:
                break;
        }
    }

    /**
     * Because T is erased, the cast is never checked at run time, so a checked Throwable escapes a
     * method that does not declare it. The RuntimeException return type only lets callers write
     * throw rethrow(...); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
