/*
 * Submits the order from the confirm screen. It refuses when there is no address or no goods.
 * Otherwise it stamps each shop with a zero-cost distribution and a default state, then posts the
 * receive id and the shops with action 100001, so the reply reaches the activity's onSuccess.
 */
package com.fentatro.nong.shopping;

import android.view.View;

import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.nong.bean.DistributionBean;
import com.fentatro.nong.bean.ShopDetailBean;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;

import java.util.ArrayList;
import java.util.List;

public class SubmitClickListener implements View.OnClickListener {
    private final OrderConfirmActivity activity;

    public SubmitClickListener(OrderConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (OrderConfirmActivity.getAddress(activity) == null) {
            ToastHelper.showToast(activity, "请选择收获地址");
            return;
        }
        // Null and empty shop lists both fall through to the "choose goods" toast at the end.
        if (OrderConfirmActivity.getShops(activity) != null)
            if (OrderConfirmActivity.getShops(activity).size() != 0) {
                // Dismissed by the activity's onComplete once the request ends.
                DialogMaker.showProgressDialog(OrderConfirmActivity.getContext(activity), "提交中");
                BaseRequestBean baseRequestBean = new BaseRequestBean();
                baseRequestBean.addParams("receiveId", Integer.valueOf(OrderConfirmActivity.getAddress(activity).getReceiveId()));
                List<ShopDetailBean> orders = new ArrayList<>();
                // The shops are changed in place, so the activity's own list carries these default
                // values too.
                for (ShopDetailBean shop : OrderConfirmActivity.getShops(activity)) {
                    DistributionBean distribution = new DistributionBean();
                    distribution.setDistributionPrice(0.0D);
                    distribution.setDistributionName("");
                    distribution.setLogisticsId(0);
                    shop.setDistribution(distribution);
                    shop.setStatus(0);
                    shop.setStateStr("Check_def");
                }
                baseRequestBean.addParams("shops", OrderConfirmActivity.getShops(activity));
                HttpClient.goodsOrderSubmit(baseRequestBean, activity, 100001);
                return;
            }
        ToastHelper.showToast(activity, "请选择购买商品");
    }
}
