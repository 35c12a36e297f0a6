/*
 * Routes a category id to a screen. -1 and 0 go to other screens; every other id opens this grid.
 * The grid asks the server once for the category's goods, and the response arrives back here
 * through HttpInterface. The response is re-parsed into JSON objects for HomeGoodsAdapter, and a
 * tapped item opens its detail by its shop, product and sku ids.
 */
package com.fentatro.nong.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.BaseResponseListData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.R;
import com.fentatro.nong.adapter.HomeGoodsAdapter;
import com.fentatro.nong.shopping.GoodsDetailActivity;
import com.fentatro.nong.shopping.ShoppingListActivity;
import com.fentatro.nong.shopping.ShoppingSearchActivity;
import com.fentatro.nong.widget.RecycleGridDivider;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;

/**
 * The goods of one category, two a row; a tap opens one. Category -1 is the goods search, 0 the
 * seckill list.
 */
public class GoodsListActivity extends UI implements HttpInterface {

    private HomeGoodsAdapter adapter;

    /**
     * Callers go through start, so the ids -1 and 0 never reach onCreate.
     */
    public static void start(Context context, int classifyId, String title) {
        if (classifyId == -1) {
            ShoppingSearchActivity.start(context);
            return;
        }
        // Today's seckill is no category: it is the home-page module list of that title.
        if (classifyId == 0) {
            ShoppingListActivity.start(context, 2, title);
            return;
        }
        Intent intent = new Intent(context, GoodsListActivity.class);
        // onCreate reads both extras back from the intent: the id for the request and the title
        // for the toolbar.
        intent.putExtra("classifyId", classifyId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.goods_list_activity);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = getIntent().getStringExtra("title");
        setToolBar(R.id.toolbar, options);
        RecyclerView list = findView(R.id.goods_recycler);
        // The grid uses two columns, so items fill rows left to right, two per row.
        list.setLayoutManager(new GridLayoutManager(this, 2));
        list.addItemDecoration(new RecycleGridDivider(20, Color.WHITE));
        adapter = new HomeGoodsAdapter(this, 1);
        adapter.setListener(new HomeGoodsAdapter.OnGoodsSelectListener() {
            @Override
            public void onGoodsSelected(JSONObject goods) {
                GoodsDetailActivity.start(GoodsListActivity.this, goods.getInteger("shopId"),
                        goods.getInteger("productId"), goods.getInteger("skuId"));
            }
        });
        list.setAdapter(adapter);
        BaseRequestBean bean = new BaseRequestBean();
        // The 0 fallback applies only if the extra is missing, which start never allows.
        bean.addParams("classifyId", getIntent().getIntExtra("classifyId", 0));
        bean.addParams("page", 1);
        // A single request for page 1 with a page size of 99, and no later page is fetched. A
        // category with 120 goods therefore shows only the first 99 the server returns.
        bean.addParams("pageSize", 99);
        // This activity is passed as the callback with request code 1, so onSuccess and onFailure
        // below receive the reply.
        HttpClient.goodsByClassify(bean, this, 1);
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        // getData() is serialized back to JSON and parsed as BaseResponseListData, which turns the
        // untyped payload into a typed object.
        BaseResponseListData list = JSON.parseObject(JSON.toJSONString(data.getData()), BaseResponseListData.class);
        // The list is re-parsed the same way into JSONObjects, because the adapter and the click
        // listener read fields with getInteger.
        adapter.setItems(JSON.parseArray(JSON.toJSONString(list.getList()), JSONObject.class));
        // The adapter is told only after its items are replaced, so the grid redraws with the new
        // set.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(int requestCode, String message) {
        // The server's failure message is shown as it is, and the grid keeps its previous items.
        ToastHelper.showToast(this, message);
    }

    @Override
    public void onComplete() {
    }
}
