/*
 * Shows the details of one red packet: who sent it, its message, who has opened it, and how much
 * the current account got if it is among them. onCreate takes one of two paths. A JSON string in
 * the "data" extra is parsed and drawn at once by showResponse. Otherwise the order number passed
 * to start is kept, and getData asks the server, whose answer comes back through onSuccess under
 * request code 10074. Pull-to-refresh repeats that request, and onFailure and onComplete both stop
 * the refresh spinner.
 */
package com.fentatro.nong.redpacket;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.RedPacketDetailBean;
import com.fentatro.apilibrary.bean.RedPacketReceiverBean;
import com.fentatro.apilibrary.bean.RedPacketResponseBean;
import com.fentatro.apilibrary.config.preference.ApiPreferences;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.adapter.RedPacketGrabAdapter;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.payeasenet.service.sdk.R;

import java.util.List;

import app.net.AmountConverter;
import app.net.NumberUtil;

public class RedPacketDetailActivity extends UI implements HttpInterface, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Sent as packetOrderNo by getData; onCreate sets it only on the server path.
     */
    public String orderNo;
    public RedPacketGrabAdapter grabAdapter;
    public RecyclerView recyclerView;
    public HeadImageView headImageView;
    public TextView titleView;
    public TextView messageView;
    public TextView amountView;
    public TextView statusView;
    public TextView countView;
    public ConstraintLayout resultLayout;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Hold the last server answer and are replaced on each successful refresh.
     */
    public RedPacketDetailBean detailBean;
    public List<RedPacketReceiverBean> receivers;

    // 是否可以领取红包
    public boolean canGrab = true;

    /**
     * No canGrab extra is put here, so onCreate falls back to true.
     */
    public static void start(Context context, String orderNum, String responseBean) {
        Intent intent = new Intent(context, RedPacketDetailActivity.class);
        // If this screen is already open, it and the screens above it are closed, and a new one
        // shows this packet.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("requestId", responseBean);
        context.startActivity(intent);
    }

    /**
     * A canGrab of false makes onSuccess leave the status line blank instead of showing the
     * too-late text when the current account is not among the receivers.
     */
    public static void start(Context context, String orderNum, String responseBean, boolean canGrab) {
        Intent intent = new Intent(context, RedPacketDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("orderNum", orderNum);
        intent.putExtra("requestId", responseBean);
        intent.putExtra("canGrab", canGrab);
        context.startActivity(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_detail);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "";
        options.titleColor = R.color.white;
        options.navigateId = com.netease.nim.uikit.R.drawable.actionbar_white_back_icon;
        options.backgrounpColor = R.color.color_C_yellow;
        setToolBar(R.id.toolbar, options);
        // A "data" extra means the packet result is already at hand and no request is made;
        // without it the order number extras are required.
        Intent intent = getIntent();
        String data = intent.getStringExtra("data");
        if (data != null) {
            RedPacketResponseBean redPacketResponseBean = JSON.parseObject(data, RedPacketResponseBean.class);

            initViews(false);
            showResponse(redPacketResponseBean);
        } else {
            // getExtras is dereferenced directly, so this path needs the extras that start puts
            // in.
            orderNo = intent.getExtras().getString("orderNum");
            String requestId = intent.getExtras().getString("requestId");
            canGrab = intent.getBooleanExtra("canGrab", true);
            initViews(true);

        }
    }

    /**
     * Views are looked up and the adapter attached before any data arrives, so showResponse and
     * onSuccess can fill them.
     */
    public final void initViews(boolean getData) {
        headImageView = findViewById(R.id.headImageView);
        titleView = findViewById(R.id.tv_title);
        countView = findViewById(R.id.tv_count);

        messageView = findViewById(R.id.tv_message);
        amountView = findViewById(R.id.tv_amount);
        statusView = findViewById(R.id.tv_status);
        resultLayout = findViewById(R.id.cl_result);
        // The result block stays hidden until the current account is found among the receivers.
        resultLayout.setVisibility(View.GONE);
        statusView.setText("领取成功，已存入钱包");
        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(this);

        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        grabAdapter = new RedPacketGrabAdapter(this);
        recyclerView.setAdapter(grabAdapter);
        // The data path passes false because showResponse fills the views right afterwards.
        if (getData) {
            getData();
        }
    }

    /**
     * Draws a result that was handed in rather than fetched. The own amount is cast to int before
     * formatting, so any fraction is dropped, and the count line uses the bean's used and total
     * figures instead of counting receivers.
     */
    public final void showResponse(RedPacketResponseBean bean) {
        headImageView.loadAvatar(bean.getObject().getHeadImage());
        titleView.setText(bean.getObject().getUsername() + "的红包");
        messageView.setText(bean.getObject().getMsg());
        List<RedPacketReceiverBean> receivers = bean.getObject().getReceivers();
        RedPacketReceiverBean receiver = bean.getReceiver();
        // A null receiver means the current account got nothing, so the result block stays hidden.
        if (receiver != null) {
            resultLayout.setVisibility(View.VISIBLE);
            amountView.setText(AmountConverter.format((int) receiver.getAmount()));
            statusView.setText("领取成功，已存入钱包");
        } else {
            statusView.setText("来迟了，没有抢到红包");
        }
        countView.setText("已领取" + bean.getObject().getUsed() + "/" + bean.getObject().getTotal() + "个");

        if (receivers != null) {
            grabAdapter.setData(receivers);
            grabAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Request code 10074 is what onSuccess checks to tell this answer apart.
     */
    public final void getData() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("packetOrderNo", orderNo);
        HttpClient.payPacketDetail(baseRequestBean, this, 10074);
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        if (requestCode == 10074) {
            // The generic payload is serialized back to JSON and parsed again to turn it into a
            // RedPacketDetailBean.
            detailBean = JSON.parseObject(JSON.toJSONString(data.getData()), RedPacketDetailBean.class);

            headImageView.loadAvatar(detailBean.getSendUserHeadImg());
            titleView.setText(detailBean.getSendUserName() + "的红包");
            messageView.setText(detailBean.getMsg());
            receivers = detailBean.getReceivers();
            // Running totals over the receivers: summed amount, whether the current account is
            // among them, and how many opened the packet.
            double allAmount = 0;
            boolean isGet = false;
            int count = 0;
            if (receivers!=null) {
                count = receivers.size();
                grabAdapter.setData(receivers);
                grabAdapter.notifyDataSetChanged();

                // Every receiver's amount is added, and a receiver whose account id equals the
                // stored account id shows its own amount in the result block.
                for (int i = 0; i < receivers.size(); i++) {

                    allAmount += receivers.get(i).getRecvAmount();
                    if (receivers.get(i).getRecvUserAccid().equals(ApiPreferences.getAccId())) {
                        isGet = true;
                        resultLayout.setVisibility(View.VISIBLE);
                        amountView.setText(NumberUtil.formatAmount(receivers.get(i).getRecvAmount()) + "");
                        statusView.setText("领取成功，已存入钱包");
                    }

                }
            }
            if (!isGet) {

                // Without the right to grab, no too-late message is shown.
                if (!canGrab) {
                    statusView.setText("");
                } else {
                    statusView.setText("来迟了，没有抢到红包");
                }

            }

            // With 2 receivers of 1.5 and 2 in a packet of 5 shares worth 10, this reads "已领取2/5个"
            // followed by "共" with the formatted 3.5 and 10 and "元".
            countView.setText("已领取" + count + "/" + detailBean.getPacketCount() + "个");
            countView.setText(countView.getText().toString() + "  共" + NumberUtil.formatAmount(allAmount) + "/" + NumberUtil.formatAmount(detailBean.getPacketAmount()) + "元");

            // For a one-to-one packet viewed by its sender, the status line is cleared even if the
            // loop above set it.
            if (detailBean.getPacketType().equals("ONE_TO_ONE") && detailBean.getSendUserAccid().equals(ApiPreferences.getAccId())) {
                // 隐藏底部提示
                statusView.setText("");

                // With 0 of 1 opened, the waiting text is appended; once the receiver has opened
                // it, nothing is added.
                if (count < detailBean.getPacketCount()){
                    countView.setText("  " + countView.getText().toString() + "  " + "等待对方领取");
                }
            }


        }
    }


    @Override
    public void onFailure(int requestCode, String message) {
        // Shows the server message and stops a refresh that may be running.
        ToastHelper.showToast(this, message);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onComplete() {
        // Runs after either outcome, closing any progress dialog and the spinner.
        DialogMaker.dismissProgressDialog();
        refreshLayout.setRefreshing(false);
    }


    @Override
    public void onRefresh() {
        // Reloads with the same orderNo; views are overwritten only when onSuccess arrives.
        getData();

    }
}
