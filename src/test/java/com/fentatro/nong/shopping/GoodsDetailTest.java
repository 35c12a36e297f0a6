/*
 * Robolectric tests for GoodsDetailActivity, run against a fresh BackendServer that is signed in
 * as one phone number for each test. The detail screen is built from an intent carrying shop,
 * product and SKU ids. Each test drives the screen's views, then checks either the visible text or
 * what the server recorded in its carts and collects maps, keyed by that phone number. setUp waits
 * until the activity has a skuPopup, so popup() can use it at once, and tearDown stops the server.
 */
package com.fentatro.nong.shopping;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentatro.nong.Backend;
import com.fentatro.nong.R;
import com.fentatro.nong.bean.ShopDetailBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    private BackendServer server;
    /**
     * Activity under test, rebuilt by setUp for shop 1, product 101 and SKU 1011.
     */
    private GoodsDetailActivity detail;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        // Signing in before the activity is built makes its requests run as this account; the same
        // number is the key read from server.shop.carts and collects below.
        Backend.signIn(server, "13600000002");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("shopId", 1);
        intent.putExtra("productId", 101);
        intent.putExtra("skuId", 1011);
        // setup() drives the activity through create, start, resume and visible, so its first
        // requests are already under way when get() returns.
        detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // popup() calls getContentView on skuPopup, so the test must not go on while the field is
        // still null.
        Backend.await(() -> detail.skuPopup != null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Opens the spec popup with the add-to-cart button, then measures it by hand at exactly 720 px
     * wide and at most 1280 px high and lays it out at the measured height, so the popup's
     * RecyclerView binds view holders that the test can click.
     */
    private View popup() {
        detail.findViewById(R.id.add_cart_button).performClick();
        View content = detail.skuPopup.getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        content.layout(0, 0, 720, content.getMeasuredHeight());
        return content;
    }

    @Test
    public void specPopupAddsTheChosenSkuToTheCartAndBuyNowOpensTheOrder() throws Exception {
        assertEquals("高山苹果 5斤", ((TextView) detail.findViewById(R.id.name)).getText().toString());
        assertEquals("1280人付款", ((TextView) detail.findViewById(R.id.sales)).getText().toString());
        View content = popup();
        // With no spec chosen yet, add-to-cart must only raise the prompt toast checked next.
        content.findViewById(R.id.add_to_cart).performClick();
        assertEquals("请选择产品规格", ShadowToast.getTextOfLatestToast());

        RecyclerView skus = content.findViewById(R.id.rv_sku);
        // Row 1 of the spec list is chosen; the cart check below expects SKU 1012, so that row
        // stands for 1012.
        skus.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.skuView).performClick();
        // Runs main-looper tasks due within the next second before the following taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One tap on the quantity add button, found by the appcompat id, gives the quantity of 2
        // that the server cart records below.
        content.findViewById(androidx.appcompat.R.id.add).performClick();
        content.findViewById(R.id.add_to_cart).performClick();
        Backend.await(() -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        // The cart must hold exactly one entry, and fastjson writes its fields in key order, so
        // the expected string is exact.
        assertEquals("[{\"number\":2,\"skuId\":1012}]", JSON.toJSONString(server.shop.carts.get("13600000002")));

        content.findViewById(R.id.buy_now).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), order.getComponent().getClassName());
        // GOODS_DATA carries a JSON array of ShopDetailBean; the first shop's first SKU must be
        // the chosen 1012, not the 1011 the screen opened with.
        List<ShopDetailBean> shops = JSON.parseArray(order.getStringExtra("GOODS_DATA"), ShopDetailBean.class);
        assertEquals(1012, shops.get(0).getSkus().get(0).getSkuId());
    }

    @Test
    public void aProductWithoutPicturesStillShowsItsDetail() throws Exception {
        // Edits the server seed before the second activity is built, removing the images of
        // product 102 so its detail has to load without pictures.
        for (Object product : server.seed.getJSONObject("shop").getJSONArray("products")) {
            if (((JSONObject) product).getIntValue("productId") == 102) {
                ((JSONObject) product).remove("images");
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("shopId", 1).putExtra("productId", 102).putExtra("skuId", 1021);
        GoodsDetailActivity rice = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        // The test passes once the name appears, showing the detail still loads without images.
        Backend.await(() -> "有机大米 10斤".equals(((TextView) rice.findViewById(R.id.name)).getText().toString()));
    }

    @Test
    public void collectTogglesOnTheServer() throws Exception {
        detail.findViewById(R.id.fav_button).performClick();
        // getOrDefault keeps the check from failing with a null list while the user has no
        // collects entry yet.
        Backend.await(() -> server.shop.collects.getOrDefault("13600000002", java.util.Collections.emptyList()).contains(101));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After the first tap the icon drawable must come from one fixed resource id, and after
        // the second tap from the other, so the icon follows each toggle.
        Backend.await(() -> shadowOf(detail.collectIcon.getDrawable()).getCreatedFromResId() == 2131231229);
        detail.findViewById(R.id.fav_button).performClick();
        // get is enough here, since the first toggle has already created this user's entry.
        Backend.await(() -> !server.shop.collects.get("13600000002").contains(101));
        Backend.await(() -> shadowOf(detail.collectIcon.getDrawable()).getCreatedFromResId() == 2131689521);
    }
}
