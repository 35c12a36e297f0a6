/*
 * Shows one product's detail page behind a transparent status bar: an image pager with a page
 * counter, the name, shop, prices, sales count and a spec popup. onCreate sets the layout, makes
 * the status bar transparent and calls initView. initView wires the views and the pager adapter,
 * then requests the product by the id from the launch intent. onSuccess refills imageUrls,
 * refreshes the pager and the text fields, and creates the popup. The pager adapter and its image
 * click listeners read imageUrls and the context getters back from this activity. Back and menu
 * clicks pass through the shared double-click aspect before handleClick runs.
 */
package com.fentatro.nong.shopping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.nong.adapter.ShopListMainAdapter;
import com.fentatro.nong.bean.GoodsDetailBean;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.UI;
import com.payeasenet.service.sdk.R;

import java.util.ArrayList;

import app.net.DetailClickClosure;
import app.net.JoinPoint;
import app.net.JoinPointFactory;
import app.net.ShopSpecPopWindow;

public class ShoppingDetailActivity extends UI implements HttpInterface, View.OnClickListener {
    /**
     * Built once in the static initializer and shared by all instances.
     */
    public static JoinPoint.JoinPointStaticPart onClickJoinPoint = null;
    public TextView nameText;
    public TextView shopNameText;
    public TextView priceText;
    public TextView originalPriceText;
    public TextView salesText;
    public TextView pageIndicator;
    /**
     * Shared with ShoppingDetailPagerAdapter, which sizes the pager from it. It is cleared and
     * refilled in place on each detail response, never replaced.
     */
    public ArrayList<String> imageUrls = new ArrayList<>();
    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;
    /**
     * Null until the product detail arrives, so a menu click before then does nothing.
     */
    public ShopSpecPopWindow popupWindow;
    public View backButton;
    public View menuButton;
    /**
     * Read from the "productId" extra, which defaults to 0 when absent.
     */
    public int productId;
    public WebView detailWebView;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("ShoppingDetailActivity.java", ShoppingDetailActivity.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.fentatro.nong.shopping.ShoppingDetailActivity", "android.view.View", "v", "", "void"), 230);
    }

    public ArrayList<String> getImageUrls() {
        return imageUrls;
    }

    /**
     * All four context getters return the same mContext, inherited from the base UI class.
     */
    public Context getInflateContext() {
        return mContext;
    }

    public Context getGlideContext() {
        return mContext;
    }

    public Context getIntentContext() {
        return mContext;
    }

    public Context getActivityContext() {
        return mContext;
    }

    // Body of onClick, run by the double-click aspect once it lets the click through.
    public static final void handleClick(ShoppingDetailActivity activity, View view, JoinPoint joinPoint) {
        // Only the back and menu ids are handled; a click from any other view falls through with
        // no effect.
        switch (view.getId()) {
            case R.id.back:
                activity.finish();
                break;
            case R.id.menu:
                ShopSpecPopWindow popupWindow = activity.popupWindow;
                if (popupWindow != null) {
                    popupWindow.showAtBottom(activity.menuButton);
                }
                break;
        }
    }

    public static void startWithProductId(Context context, int productId) {
        Intent intent = new Intent();
        intent.putExtra("productId", productId);
        intent.setClass(context, ShoppingDetailActivity.class);
        // With SINGLE_TOP, an instance already at the top is reused rather than a new one being
        // started.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    public void add2chart(View v) {
        // This handler and the three below only show fixed toasts; none of them sends a request.
        ToastHelper.showToast(this, "暂无库存");
    }

    public void call_service(View v) {
        ToastHelper.showToast(this, "客服不在线");
    }

    public void buy(View v) {
        ToastHelper.showToast(this, "暂无库存");
    }

    public void comment(View v) {
        ToastHelper.showToast(this, "暂无评论");
    }


    public final void setStatusBarTransparent(Activity activity) {
        // Below KitKat the window is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                View decorView = window.getDecorView();
                // The layout flags let the content draw behind the status bar, and
                // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take
                // effect.
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window window = activity.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                int flagTranslucentStatus = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                // On KitKat the translucent-status flag is OR-ed into the existing window flags,
                // so flags already set are kept.
                attributes.flags |= flagTranslucentStatus;
                window.setAttributes(attributes);
            }
        }
    }

    public final void initView() {
        detailWebView = (WebView) findViewById(R.id.web);
        detailWebView.getSettings().setJavaScriptEnabled(true);
        detailWebView.getSettings().setSupportZoom(false);
        detailWebView.getSettings().setBuiltInZoomControls(false);
        // A wide viewport with overview mode scales the page to fit the screen width, and zoom
        // stays off.
        detailWebView.getSettings().setUseWideViewPort(true);
        detailWebView.getSettings().setLoadWithOverviewMode(true);

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(this);
        menuButton = findViewById(R.id.menu);
        menuButton.setOnClickListener(this);
        nameText = (TextView) findViewById(R.id.goods_name);
        shopNameText = (TextView) findViewById(R.id.shop_name);
        priceText = (TextView) findViewById(R.id.price);
        originalPriceText = (TextView) findViewById(R.id.original_price);
        // setFlags replaces the paint's other flags rather than adding strike-through to them.
        originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        salesText = (TextView) findViewById(R.id.sales);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        pageIndicator = (TextView) findViewById(R.id.page);
        pagerAdapter = new ShoppingDetailPagerAdapter(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is one-based: selecting position 0 of 3 images shows "1/3".
                pageIndicator.setText((position + 1) + "/" + imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The adapter is attached while imageUrls is still empty, so the pager has zero pages
        // until onSuccess notifies it.
        viewPager.setAdapter(pagerAdapter);
        productId = getIntent().getIntExtra("productId", 0);
        HttpClient.getProductDetail(productId, this, 100110);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_items_detail);
        setStatusBarTransparent(this);
        initView();

    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        Log.d("ShoppingDetailActivity", "GET_PRODUCT_DETAIL onSuccess: " + data.getData());
        String json = JSON.toJSONString(data.getData());
        GoodsDetailBean goodsDetailBean = JSON.parseObject(json, GoodsDetailBean.class);
        // The list is cleared even when the response has no images, which leaves an empty pager
        // and the indicator "1/0".
        imageUrls.clear();
        if (goodsDetailBean.getImages() != null) {
            imageUrls.addAll(goodsDetailBean.getImages());
        }
        // This must follow the list update so that getCount reads the new size.
        pagerAdapter.notifyDataSetChanged();
        // Sets the indicator text to page 1 without moving the pager itself.
        pageIndicator.setText("1/" + imageUrls.size());
        nameText.setText(goodsDetailBean.getProductName());
        shopNameText.setText(goodsDetailBean.getShopName());
        // The price goes through the shared list formatter, while the original price is only
        // prefixed with ¥.
        priceText.setText(ShopListMainAdapter.formatPrice(goodsDetailBean.getPrice()));
        originalPriceText.setText("¥" + goodsDetailBean.getOriginalPrice());
        salesText.setText(goodsDetailBean.getNumber() + "人付款");
        // A new popup replaces any earlier one each time details arrive.
        popupWindow = new ShopSpecPopWindow(this, goodsDetailBean);
    }

    @Override
    public void onFailure(int requestCode, String message) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(onClickJoinPoint, this, this, view);
            AspectDoubleClick aspect = AspectDoubleClick.aspectOf();
            Object[] closureArgs = {this, view, joinPoint};
            // The aspect gets a closure instead of a direct call, so it decides whether
            // handleClick runs.
            aspect.onClickListener(new DetailClickClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets any checked throwable from the aspect leave onClick, which cannot declare one.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
