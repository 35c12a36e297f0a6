/*
 * Loads the user's collected goods, lists each as a name and a price, and opens the goods detail
 * on tap. The loaded list is kept in collects, so a row's position maps to the item that built
 * that row.
 */
package com.fentatro.nong.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.BaseResponseListData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.base.ListScreenActivity;
import com.fentatro.nong.bean.CollectBean;
import com.fentatro.nong.shopping.GoodsDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The collected goods; a tap opens one.
 */
public class MyCollectActivity extends ListScreenActivity implements HttpInterface {

    /**
     * Empty until the first reply arrives, then replaced whole on each reply, in the same order as
     * the rows.
     */
    private List<CollectBean> collects = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCollectActivity.class));
    }

    @Override
    protected String screenTitle() {
        return "我的收藏";
    }

    @Override
    protected void onResume() {
        // The reload runs on every resume, not only on create, so the list is fetched again each
        // time the screen returns to the front.
        super.onResume();
        BaseRequestBean bean = new BaseRequestBean();
        // Only the first page, of up to 100 items, is requested.
        bean.addParams("page", 1);
        bean.addParams("pageSize", 100);
        HttpClient.goodsCollectGoodsAll(bean, this, 1);
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        BaseResponseListData list = JSON.parseObject(JSON.toJSONString(data.getData()), BaseResponseListData.class);
        collects = JSON.parseArray(JSON.toJSONString(list.getList()), CollectBean.class);
        List<String> names = new ArrayList<>();
        for (CollectBean c : collects) {
            // Name and price are joined with two spaces and a yen sign: a product "Tea" priced 12
            // becomes "Tea  ¥12".
            names.add(c.getProductName() + "  ¥" + c.getPrice());
        }
        showRows(names);
    }

    @Override
    protected void onRowClick(int position) {
        // The position indexes collects directly, which holds because the rows were built from
        // that same list in order.
        CollectBean c = collects.get(position);
        GoodsDetailActivity.start(this, c.getShopId(), c.getProductId(), c.getSkuId());
    }
}
