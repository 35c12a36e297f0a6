/*
 * Builds a shopping home screen from one home-data request whose reply lists typed components,
 * each filling a different part of the view. onResume calls requestHomeData, and its reply
 * (request code 100001) goes through onSuccess into handleHomeData. That method refills the banner
 * lists, the classify grid and three icon images. For a product-list component it also calls
 * requestGoods, whose reply (code 100002) fills the product grid. initViews must have run before
 * any reply arrives, because the handlers write into the views and adapters it creates; taps on
 * icons, the card and the search box leave the screen through activity starts or event-bus posts.
 */
package com.fentatro.nong.shopping;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.HomeDataBean;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.adapter.HomeClassifyAdapter;
import com.fentatro.nong.adapter.HomeGoodsAdapter;
import com.fentatro.nong.adapter.viewholder.CBannerHolder;
import com.fentatro.nong.main.activity.ArticleListActivity;
import com.fentatro.nong.main.activity.GoodsListActivity;
import com.fentatro.nong.main.model.MainTab;
import com.fentatro.nong.widget.RecycleGridDivider;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.payeasenet.service.sdk.R;

import java.util.ArrayList;
import java.util.List;

import app.net.BannerHolderCreator;
import app.net.DrawableUtil;
import app.net.EventBusHelper;
import app.net.ImageLoader2;
import app.net.ItemClickListener;

/**
 * Acts as its own HTTP callback, as the click listener for the icons, card and search box, and as
 * the item listener for the top banner.
 */
public class ShoppingFragment2 extends TFragment implements HttpInterface, View.OnClickListener, ItemClickListener {
    List<JSONObject> goodClassifyData = new ArrayList<>();
    public ConvenientBanner topBanner;
    public RecyclerView classifyList;
    /**
     * Kept across view recreations: onCreateView inflates only when this is null, so later calls
     * hand back the same view tree.
     */
    public View rootView;
    public ConvenientBanner quotationBanner;
    /**
     * These three lists are cleared and refilled in place by handleHomeData; the banners and the
     * classify adapter are given these same list objects.
     */
    public List<JSONObject> bannerData = new ArrayList<JSONObject>();
    public List<JSONObject> quotationData = new ArrayList<JSONObject>();
    public List<JSONObject> classifyData = new ArrayList<JSONObject>();
    public ImageView iconImage1;
    public ImageView iconImage2;
    public ImageView iconImage3;
    public ImageView iconImage4;
    public ImageView cardImage;
    public RecyclerView goodsList;
    public RecyclerView productList;
    public LinearLayout searchLayout;
    public HomeClassifyAdapter classifyAdapter;
    public HomeGoodsAdapter goodsAdapter;
    public HomeGoodsAdapter productAdapter;
    /**
     * Cleared on every goods reply before refilling, so the product grid shows only the latest
     * reply.
     */
    public List<JSONObject> productItems = new ArrayList<>();

    public ShoppingFragment2() {
        setContainerId(MainTab.SHOPPING.fragmentId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("ShoppingFragment", "ShoppingFragment onCreate: ");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /*
     * 加载显示布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.shopping2, container, false);
        }
        // Runs on every view creation, even with a reused root view, so the views are looked up
        // again and fresh adapters replace the old ones.
        initViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Home data is fetched on every resume, so coming back to this screen rebuilds the banners
        // and lists from a new reply.
        requestHomeData();
    }

    public final void initViews() {
        topBanner = rootView.findViewById(R.id.topBanner);
        quotationBanner = rootView.findViewById(R.id.quotationBanner);
        classifyList = rootView.findViewById(R.id.classifyList);
        iconImage1 = rootView.findViewById(R.id.iv_1);
        iconImage2 = rootView.findViewById(R.id.iv_2);
        iconImage3 = rootView.findViewById(R.id.iv_3);
        iconImage4 = rootView.findViewById(R.id.iv_4);
        cardImage = rootView.findViewById(R.id.iv_card);
        searchLayout = rootView.findViewById(R.id.home_search);
        iconImage1.setOnClickListener(this);
        iconImage2.setOnClickListener(this);
        iconImage3.setOnClickListener(this);
        iconImage4.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        cardImage.setOnClickListener(this);

        goodsList = rootView.findViewById(R.id.goods_grid);
        productList = rootView.findViewById(R.id.productList);

        // The casts require both banners to sit directly inside a LinearLayout in the layout; any
        // other parent type throws ClassCastException here.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) topBanner.getLayoutParams();
        layoutParams1.height = DrawableUtil.getTopBannerHeight(getActivity());
        topBanner.setLayoutParams(layoutParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) quotationBanner.getLayoutParams();
        layoutParams2.height = DrawableUtil.getQuotationBannerHeight(getActivity());
        quotationBanner.setLayoutParams(layoutParams2);

        classifyAdapter = new HomeClassifyAdapter(getContext());
        // The classify grid uses four columns.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        classifyList.setLayoutManager(manager);
        classifyList.setAdapter(classifyAdapter);
        classifyAdapter.setClickListener(new HomeClassifyAdapter.OnClassifyClickListener() {
        });

        // The goods grid and the product grid share this adapter class; they differ by the second
        // argument (0 here, 1 below) and by their select listeners.
        goodsAdapter = new HomeGoodsAdapter(getContext(), 0);
        GridLayoutManager manager1 = new GridLayoutManager(getContext(), 2);
        goodsList.setLayoutManager(manager1);
        // A reused view already holds its dividers.
        if (goodsList.getItemDecorationCount() == 0) {
            goodsList.addItemDecoration(new RecycleGridDivider(20, Color.WHITE));
        }
        goodsList.setAdapter(goodsAdapter);

        // Picking a goods item opens no detail page; it posts the "homeJump_classify" string on
        // the event bus for some other subscriber to act on.
        goodsAdapter.setListener(new HomeGoodsAdapter.OnGoodsSelectListener() {
            @Override
            public void onGoodsSelected(JSONObject goodsData) {
                EventBusHelper.getDefault().post("homeJump_classify");
            }
        });

        productAdapter = new HomeGoodsAdapter(getContext(), 1);
        GridLayoutManager manager2 = new GridLayoutManager(getContext(), 2);
        productList.setLayoutManager(manager2);
        if (productList.getItemDecorationCount() == 0) {
            productList.addItemDecoration(new RecycleGridDivider(20,Color.WHITE));
        }
        productList.setAdapter(productAdapter);

        productAdapter.setListener(new HomeGoodsAdapter.OnGoodsSelectListener() {
            @Override
            public void onGoodsSelected(JSONObject goodsData) {
                // shopId, productId and skuId must all be present in the item: getInteger gives
                // null for a missing key, and unboxing that null to int throws
                // NullPointerException.
                int shopId = goodsData.getInteger("shopId");
                int productId = goodsData.getInteger("productId");
                int skuId = goodsData.getInteger("skuId");
                GoodsDetailActivity.start(getContext(),shopId, productId, skuId);
            }
        });
    }

    public final void requestHomeData() {
        BaseRequestBean paramsMap = new BaseRequestBean();
        // type and terminal are sent as fixed values; the reply comes back to onSuccess tagged
        // with request code 100001.
        paramsMap.addParams("type", 1);
        paramsMap.addParams("terminal", 3);
        HttpClient.homeData(paramsMap,this,100001);
    }

    public final void requestGoods(List<Integer> goodsIds) {
        // Joins the ids with commas: for [12, 34, 56] the first pass adds "12" with no comma
        // because the string is still empty, then ",34" and ",56", giving "12,34,56". An empty
        // list sends an empty string.
        String productIdStr = "";

        for (Integer id : goodsIds) {
            productIdStr += (productIdStr.equals("") ? "" : ",") + id;
        }
        BaseRequestBean paramsMap = new BaseRequestBean();
        paramsMap.addParams("page",1);
        // A single call asks for page 1 with up to 99 items; no later pages are requested.
        paramsMap.addParams("pageSize",99);
        paramsMap.addParams("productIds", productIdStr);
        HttpClient.homeGoods(paramsMap,this,100002);
    }

    /**
     * 轮播图
     */
    public final void initBanners() {
        // Each call resets the pages of both banners from the current bannerData and quotationData
        // and restarts their turning, so it can safely run again after either list changes.
        topBanner.setPages(new BannerHolderCreator() {
            @Override
            public CBannerHolder createHolder(View itemView) {
                return new CBannerHolder(itemView);
            }
            @Override
            public int getLayoutId() {
                return R.layout.item_cb_home;
            }
        }, bannerData);

        // Top banner taps are routed to this fragment's own onItemClick.
        topBanner.setOnItemClickListener(this);
        topBanner.notifyDataSetChanged();
        topBanner.startTurning();

        quotationBanner.setPages(new BannerHolderCreator() {
            @Override
            public CBannerHolder createHolder(View itemView) {
                return new CBannerHolder(itemView);
            }
            @Override
            public int getLayoutId() {
                return R.layout.item_cb_home;
            }
        }, quotationData);

        quotationBanner.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the first quotation page opens the article list; taps on any other page do
                // nothing.
                if(position == 0){
                    ArticleListActivity.start(getContext(),3,"学习语录");
                }
            }
        });
        quotationBanner.notifyDataSetChanged();
        quotationBanner.startTurning();
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onSuccess(int code, BaseResponseData data) {

        // The request code set by the caller tells the replies apart: 100001 is home data and
        // 100002 is the goods list.
        switch (code) {
            case 100001:
                // The payload is turned back into JSON text and parsed as a JSONObject; its "json"
                // field holds the component array as a string. If parsing yields null, the reply
                // is dropped without touching the screen.
                String json = JSON.toJSONString(data.getData());
                // 解析为 JSONObject,键值对形式
                JSONObject jsonObject = JSON.parseObject(json);
                // 在转化为数据表
                List<HomeDataBean> datas = JSON.parseArray(jsonObject.getString("json"), HomeDataBean.class);
                if (datas == null) {
                    break;
                }
                handleHomeData(datas);
                break;
            case 100002:
                productItems.clear();
                json = JSON.toJSONString(data.getData());
                // 解析为 JSONObject,键值对形式
                jsonObject = JSON.parseObject(json);
                // 在转化为数据表
                List<JSONObject> list = JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), JSONObject.class);
                productItems.addAll(list);
                productAdapter.setItems(productItems);
                productAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Walks the components in reply order and tests each type string on its own; unknown types are
     * skipped. Every component needs a non-null type, because equals is called on it.
     */
    public final void handleHomeData(List<HomeDataBean> datas) {
        for (HomeDataBean data : datas) {
            if (data.getType().equals("banner")) {
                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(data.getComponentContent()));
                bannerData.clear();
                List<JSONObject> topData = jsonObject.getJSONArray("bannerData").toJavaList(JSONObject.class);
                bannerData.addAll(topData);
                // initBanners runs for both banner and quotations components, so a reply holding
                // both sets up the banners twice. The second call uses the lists as filled by
                // then.
                initBanners();
            }
            if (data.getType().equals("quotations")) {
                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(data.getComponentContent()));
                quotationData.clear();
                List<JSONObject> imgData = jsonObject.getJSONArray("imgData").toJavaList(JSONObject.class);
                quotationData.addAll(imgData);
                initBanners();
            }
            if (data.getType().equals("imageTextNav")) {
                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(data.getComponentContent()));
                classifyData.clear();
                // This local list shadows the field; the field is reached through this, so the
                // adapter keeps the same field list.
                List<JSONObject> classifyData = jsonObject.getJSONArray("imgTextData").toJavaList(JSONObject.class);
                this.classifyData.addAll(classifyData);
                classifyAdapter.setItems(this.classifyData);
                classifyAdapter.notifyDataSetChanged();
            }
            if (data.getType().equals("seckill")) {
                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(data.getComponentContent()));
                List<JSONObject> iconList = jsonObject.getJSONArray("imgData").toJavaList(JSONObject.class);
                // idx maps the first three images onto iconImage2, iconImage3 and iconImage4. With
                // four images, images 0, 1 and 2 are loaded and the fourth is skipped; iconImage1
                // is never loaded here.
                int idx = 0;
                for (JSONObject image : iconList) {
                    if (idx == 0) {
                        ImageLoader2.load(iconImage2, image.getString("src"));
                    }
                    if (idx == 1) {
                        ImageLoader2.load(iconImage3, image.getString("src"));
                    }
                    if (idx == 2) {
                        ImageLoader2.load(iconImage4, image.getString("src"));
                    }
                    idx++;
                }
            }
            if (data.getType().equals("productList")) {
                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(data.getComponentContent()));
                JSONObject goodsData = jsonObject.getJSONObject("productData");
                // These ids start a second request, so the product grid fills only when that later
                // reply arrives.
                List<Integer> ids = goodsData.getJSONArray("productIdList").toJavaList(Integer.class);
                requestGoods(ids);
            }

        }
    }

    @Override
    public void onFailure(int code, String msg) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onClick(View v) {
        // iconImage1 has a click listener but no case here, so tapping it does nothing in this
        // switch.
        switch (v.getId()) {
            case com.netease.nim.uikit.R.id.search_layout:
                ShoppingSearchActivity.start(getContext());
                break;
            case R.id.iv_card:
                EventBusHelper.getDefault().post("card");
                break;
            case R.id.iv_2:
                // Each icon opens the goods list with its own numeric argument and title; the
                // search layout passes -1.
                GoodsListActivity.start(getContext(), 0, "今日秒杀");
                break;
            case R.id.iv_3:
                GoodsListActivity.start(getContext(), 855, "尖货清仓");
                break;
            case R.id.iv_4:
                GoodsListActivity.start(getContext(), 856, "超级新品");
                break;
            case R.id.home_search:
                GoodsListActivity.start(getContext(), -1, "搜索商品");
                break;
        }
    }
}
