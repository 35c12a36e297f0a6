/*
 * Shows one product: an image pager, price, sales, shop, spec names and an HTML description, plus
 * buttons to collect, open the cart, search and buy. The product is named by shopId, productId and
 * skuId from the launching intent; initView reads them and requests the detail (code 100110) and
 * the collect list (100005). bindGoodsDetail fills the screen from the detail and builds the spec
 * popup, which calls back onAddToCart or onBuyNow once a spec and count are chosen. Collecting
 * posts the product (100002) and then reloads the collect list, whose reply is the only place the
 * collect icon is set.
 */
package com.fentatro.nong.shopping;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.BaseResponseListData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.R;
import com.fentatro.nong.adapter.ShopListMainAdapter;
import com.fentatro.nong.bean.CollectBean;
import com.fentatro.nong.bean.GoodsDetailBean;
import com.fentatro.nong.bean.ShopDetailBean;
import com.fentatro.nong.bean.ShopSkuBean;
import com.fentatro.nong.main.activity.GoodsListActivity;
import com.fentatro.nong.main.activity.MainActivity;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;

import java.util.ArrayList;
import java.util.List;

import app.net.DrawableUtil;
import app.net.ImageLoader2;
import app.net.KeyboardHelper;
import app.net.ShopSpecPopWindow;

public class GoodsDetailActivity extends UI implements HttpInterface, View.OnClickListener, ShopSpecPopWindow.SpecSelectionListener {

    public WebView detailWebView;
    public TextView nameText,priceText, originalPriceText, salesText;
    public ImageView shopLogo;
    public TextView shopNameText,pageIndicator,skuText;
    public ImageView collectIcon;
    public ViewPager imageViewPager;
    /**
     * Reads images through getImages, so it must be notified after images changes.
     */
    public PagerAdapter imagePagerAdapter;
    /**
     * Image sources of the current product, filled by bindGoodsDetail and shown by the pager.
     */
    public ArrayList<String> images = new ArrayList<>();
    public View backButton,addCartButton;

    public LinearLayout searchLayout, collectLayout, cartLayout;

    /**
     * Null until the detail reply arrives; collectProduct returns early while it is null.
     */
    public GoodsDetailBean goodsDetail;
    /**
     * Rebuilt for each detail; while it is null the add-cart and buy buttons do nothing.
     */
    public ShopSpecPopWindow skuPopup;

    /**
     * Read from the intent extras, 0 when one is absent; productId also decides the collect icon.
     */
    public int shopId, productId, skuId;

    public static void start(Context context, int shopId, int productId, int skuId) {
        Intent intent = new Intent();
        intent.putExtra("shopId", shopId);
        intent.putExtra("productId", productId);
        intent.putExtra("skuId", skuId);
        intent.setClass(context, GoodsDetailActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detaill);
        initView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
            case R.id.search_layout:
                // -1 with a search title opens the goods list as a product search.
                GoodsListActivity.start(mContext, -1, "搜索商品");
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.cart_button:
                CartListActivity.start(this.mContext);
                break;
            case R.id.fav_button:
                collectProduct();
                break;
            case R.id.add_cart_button:
                // The popup offers both add-to-cart and buy; its choice comes back through
                // onAddToCart or onBuyNow.
                if (skuPopup != null) {
                    skuPopup.showAtBottom(addCartButton);
                }
                break;
        }
    }


    // 收藏商品
    public final void collectProduct() {
        if (goodsDetail == null) {
            return;
        }
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // Sends the id from the loaded detail, not the one from the intent.
        baseRequestBean.addParams("productId", goodsDetail.getProductId());
        HttpClient.goodsCollect(baseRequestBean, this, 100002);
    }

    public final void initView() {
        detailWebView = findViewById(R.id.detail_web_view);
        // The description is HTML from the detail reply, shown with JavaScript on and zoom off,
        // fitted to the screen width.
        detailWebView.getSettings().setJavaScriptEnabled(true);
        detailWebView.getSettings().setSupportZoom(false);
        detailWebView.getSettings().setBuiltInZoomControls(false);
        detailWebView.getSettings().setUseWideViewPort(true);
        detailWebView.getSettings().setLoadWithOverviewMode(true);
        searchLayout= findViewById(R.id.search_layout);
        collectLayout = findViewById(R.id.fav_button);
        cartLayout = findViewById(R.id.cart_button);
        backButton = findViewById(R.id.back_button);

        collectLayout.setOnClickListener(this);
        cartLayout.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        addCartButton = findViewById(R.id.add_cart_button);
        // 加入购物车
        addCartButton.setOnClickListener(this);

        skuText = findViewById(R.id.current_sku);
        nameText = findViewById(R.id.name);
        priceText = findViewById(R.id.price);
        originalPriceText = findViewById(R.id.original_price);
        // Adds the strike-through flag to the paint, so the original price shows crossed out.
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        salesText = findViewById(R.id.sales);
        imageViewPager = findViewById(R.id.view_pager);
        shopNameText = findViewById(R.id.shop_name);
        shopLogo = findViewById(R.id.shop_logo);
        collectIcon = findViewById(R.id.fav_icon);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageViewPager.getLayoutParams();
        // Sets the pager height to the screen width, making the image area square.
        layoutParams.height = DrawableUtil.getScreenWidth(mContext);
        imageViewPager.setLayoutParams(layoutParams);
        pageIndicator = findViewById(R.id.page_indicator);
        imagePagerAdapter = new GoodsDetailPagerAdapter(this);
        imageViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions start at 0, so the third of five images shows 3/5.
                pageIndicator.setText((position + 1) + "/" + images.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        imageViewPager.setAdapter(imagePagerAdapter);

        // Read after the pager is set up and before the requests that use them.
        shopId = getIntent().getIntExtra("shopId", 0);
        productId = getIntent().getIntExtra("productId", 0);
        skuId = getIntent().getIntExtra("skuId", 0);

        // The collect reply compares against productId from the intent, so it does not need the
        // detail to have arrived first.
        loadProductDetail();
        loadCollectList();
    }

    public final void loadProductDetail() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("shopId", shopId);
        baseRequestBean.addParams("productId", productId);
        baseRequestBean.addParams("skuId",skuId);
        HttpClient.getProductDetail2(baseRequestBean, this, 100110);
    }


    public final void loadCollectList() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // Fetches the first page with room for 999 entries to check this product against.
        baseRequestBean.addParams("page", 1);
        baseRequestBean.addParams("pageSize", 999);
        HttpClient.goodsCollectGoodsAll(baseRequestBean, this, 100005);
    }

    @Override
    public void onComplete() {
        // Dismisses the progress dialog that onAddToCart shows.
        DialogMaker.dismissProgressDialog();
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData responseData) {
        switch (requestCode) {
            case 100110:
                Log.d("ShoppingDetailActivity",  "GET_PRODUCT_DETAIL onSuccess: " + responseData.getData());
                // The reply data is turned back into JSON and parsed as a GoodsDetailBean.
                bindGoodsDetail(JSON.parseObject(JSON.toJSONString(responseData.getData()), GoodsDetailBean.class));
                break;
            case 100002:
                ToastHelper.showToast(mContext, "操作成功");
                // Reloads the collect list so the icon follows the new collect state.
                loadCollectList();
                break;

            case 100005:
                BaseResponseListData colList = JSON.parseObject(JSON.toJSONString(responseData.getData()), BaseResponseListData.class);
                // The page wrapper is parsed first, then its list is parsed into CollectBeans.
                List<CollectBean> collectList = JSON.parseArray(JSON.toJSONString(colList.getList()), CollectBean.class);
                // Resets to uncollected before the scan, so the icon changes back when the product
                // has left the list.
                collectIcon.setImageResource(R.mipmap.ic_uncollected);
                if (collectList != null) {
                    // show the collected icon when this product is in the collect list
                    for (CollectBean collectBean : collectList) {
                        // Matches on the id from the intent, so the icon reflects the product this
                        // screen was opened for.
                        if (collectBean.getProductId() == productId) {
                            collectIcon.setImageResource(R.drawable.ic_collected);
                            break;
                        }
                    }
                }
                break;

            case 100001:
                ToastHelper.showToast(mContext, "加入购物车成功");
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(int resquestCode, String message) {
        ToastHelper.showToast(mContext, message);
    }

    // 加入购物车
    @Override
    public void onAddToCart(int number, int skuId) {
        // The dialog stays up until onComplete dismisses it.
        DialogMaker.showProgressDialog(mContext, "提交中");
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.addParams("number", number);
        baseRequestBean.addParams("skuId", skuId);
        HttpClient.goodsAddCart(baseRequestBean, this, 100001);
    }

    @Override
    public void onBuyNow(int number, int skuId) {
        // Builds an order with one shop holding one sku, priced at the detail's price and shown
        // with the first product image if there is one.
        List<ShopDetailBean> shopDetailBeans = new ArrayList<>();
        ShopDetailBean shopDetailBean = new ShopDetailBean();
        shopDetailBean.setShopName(goodsDetail.getShopName());
        shopDetailBean.setShopId(goodsDetail.getShopId());

        List<ShopSkuBean> sks = new ArrayList<>();
        ShopSkuBean sk = new ShopSkuBean();
        sk.setNumber(number);
        sk.setSkuId(skuId);
        sk.setPrice(goodsDetail.getPrice());
        sk.setProductName(goodsDetail.getProductName());
        if (goodsDetail.getImages()!=null && goodsDetail.getImages().size()>0) {
            sk.setImage(goodsDetail.getImages().get(0));
        }
        sks.add(sk);

        shopDetailBean.setSkus(sks);
        shopDetailBeans.add(shopDetailBean);

        // 跳转到订单界面
        OrderConfirmActivity.start(mContext, shopDetailBeans);
    }


    /**
     * Opens the same spec popup as the add-cart button; nothing happens before the detail has
     * loaded.
     */
    public void buy(View v) {
        if (skuPopup != null) {
            skuPopup.showAtBottom(addCartButton);
        }
    }

    public void add2chart(View v) {
        if (skuPopup != null) {
            skuPopup.showAtBottom(addCartButton);
        }
    }

    public void call_service(View v) {
        MainActivity.start(mContext);
    }

    public void comment(View v) {
        ToastHelper.showToast(this, "暂无评论");
    }

    public final void bindGoodsDetail(GoodsDetailBean goodsDetail) {
        if (goodsDetail ==null) {
            return;
        }

        this.goodsDetail = goodsDetail;
        // Replaces rather than adds to the previous images.
        images.clear();
        // A detail with no image list leaves the pager empty.
        if (goodsDetail.getImages() != null) {
            images.addAll(goodsDetail.getImages());
        }
        imagePagerAdapter.notifyDataSetChanged();
        // Resets the counter to the first page, e.g. 1/4 for four images.
        pageIndicator.setText("1/" + images.size());

        priceText.setText(ShopListMainAdapter.formatPrice(goodsDetail.getPrice()));
        // The original price is only set when it differs from the selling price.
        if (goodsDetail.getPrice() != goodsDetail.getOriginalPrice()) {
            originalPriceText.setText("¥" + KeyboardHelper.formatPrice(goodsDetail.getOriginalPrice()));
        }

        salesText.setText(goodsDetail.getNumber() + "人付款");
        nameText.setText(goodsDetail.getProductName());
        shopNameText.setText(goodsDetail.getShopName());
        ImageLoader2.loadImage(shopLogo, goodsDetail.getShopLogo());

        // Each spec name gets a leading space, so names Red and L give " Red L".
        String info = "";
        List<ShopSkuBean> names = goodsDetail.getNames();
        if (names != null) {
            for (ShopSkuBean name : names) {
                info += " " + name.getSkuName();
            }
        }
        skuText.setText(info);
        // Loads the description HTML with no base URL, declared as UTF-8 text/html.
        detailWebView.loadDataWithBaseURL(null,goodsDetail.getText(), "text/html", "utf-8",null);

        // Each bind makes a new popup for this detail and registers this activity for its
        // add-to-cart and buy callbacks.
        skuPopup = new ShopSpecPopWindow(this, goodsDetail);
        skuPopup.setListener(this);

    }

    /**
     * Returns the live list, not a copy; the pager adapter and the image click listener index into
     * it.
     */
    public ArrayList<String> getImages() {
        return images;
    }

    public Context getActivityContext() {
        return mContext;
    }
}
