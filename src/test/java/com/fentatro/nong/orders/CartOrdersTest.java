/*
 * Tests the cart tab, order confirmation, payment, and the order detail and list screens against a
 * BackendServer's shop data. Each test gets a new server with PHONE signed in, a cart of two of
 * sku 1011 and one of sku 1031, and one default address. Totals and order prices follow from those
 * lines. Payment reports failure unless a test calls PayTask.answerPaid first. Backend errors are
 * forced by replacing a route with one that throws BackendServer.Fail.
 */
package com.fentatro.nong.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.fentatro.nong.Backend;
import com.fentatro.nong.R;
import com.fentatro.nong.main.activity.MainActivity;
import com.fentatro.nong.shopping.CartListActivity;
import com.fentatro.nong.shopping.OrderConfirmActivity;
import com.fentatro.nong.shopping.OrderListActivity;
import com.fentatro.nong.shopping.OrderListFragment;
import com.fentatro.nong.shopping.OrderDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CartOrdersTest {

    private static final String PHONE = "13600000004";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        Backend.signIn(server, PHONE);
        // Cart lines hold only skuId and quantity, so shop grouping and prices come from the
        // server; these two skus show as two shop rows.
        List<JSONObject> cart = new ArrayList<>();
        cart.add(JSON.parseObject("{\"skuId\":1011,\"number\":2}"));
        cart.add(JSON.parseObject("{\"skuId\":1031,\"number\":1}"));
        server.shop.carts.put(PHONE, cart);
        List<JSONObject> addresses = new ArrayList<>();
        addresses.add(JSON.parseObject("{\"receiveId\":7,\"id\":7,\"receiveName\":\"张三\",\"receivePhone\":\"13600000004\","
                + "\"receiveAdress\":\"北京市 北京市 东城区 长安街1号\",\"ifDefault\":1}"));
        server.shop.addresses.put(PHONE, addresses);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void cartTabSelectsAllTotalsAndBuysIntoTheOrderScreen() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(2).performClick();
        Backend.await(() -> {
            RecyclerView shops = main.findViewById(R.id.rcl_goods);
            return shops != null && shops.getAdapter() != null && shops.getAdapter().getItemCount() == 2;
        });
        // With nothing selected, buy only toasts. After select all, the total is 2 × 39.9 + 45.0 =
        // 124.8, the prices the order JSON below uses for these skus. Buy then passes the two shop
        // groups as JSON in GOODS_DATA.
        main.findViewById(R.id.btn_buy).performClick();
        assertEquals("请选择购买商品", ShadowToast.getTextOfLatestToast());
        main.findViewById(R.id.tv_select_all).performClick();
        assertEquals("¥124.8", ((TextView) main.findViewById(R.id.tv_selected_total_money)).getText().toString());
        main.findViewById(R.id.btn_buy).performClick();
        Intent order = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(2, JSON.parseArray(order.getStringExtra("GOODS_DATA")).size());
    }

    @Test
    public void cartAndOrderScreenTotalsAddPricesWithCentsExactly() throws Exception {
        // Swapping the second line for sku 1051 leaves one shop. The 115.6 total must come out
        // exactly, with no stray floating-point digits, and the confirm screen must show the same
        // sum.
        server.shop.carts.get(PHONE).set(1, JSON.parseObject("{\"skuId\":1051,\"number\":1}"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(2).performClick();
        Backend.await(() -> {
            RecyclerView shops = main.findViewById(R.id.rcl_goods);
            return shops != null && shops.getAdapter() != null && shops.getAdapter().getItemCount() == 1;
        });
        main.findViewById(R.id.tv_select_all).performClick();
        assertEquals("¥115.6", ((TextView) main.findViewById(R.id.tv_selected_total_money)).getText().toString());
        main.findViewById(R.id.btn_buy).performClick();
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("¥115.6", ((TextView) confirm.findViewById(R.id.total)).getText().toString());
        // Pausing and resuming MainActivity must reset the selection, so the total goes back to
        // ¥0.
        controller.pause().resume();
        Backend.await(() -> "¥0".equals(((TextView) main.findViewById(R.id.tv_selected_total_money)).getText().toString()));
    }

    @Test
    public void cartTabDeletesTheLineSelectedInEditMode() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.main_tab_bar)).getChildAt(2).performClick();
        Backend.await(() -> main.findViewById(R.id.rcl_goods) != null
                && ((RecyclerView) main.findViewById(R.id.rcl_goods)).getAdapter().getItemCount() == 2);
        RecyclerView shops = main.findViewById(R.id.rcl_goods);
        // In edit mode the money field counts the checked lines instead of summing prices, so one
        // checked line reads 1.
        main.findViewById(R.id.tv_go_delete).performClick();
        // measure(0, 0) passes UNSPECIFIED in both directions. The fixed 720x4000 layout that
        // follows creates the outer rows and their nested goods lists.
        shops.measure(0, 0);
        shops.layout(0, 0, 720, 4000);
        RecyclerView goods = shops.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.goods_recycler);
        goods.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_box).performClick();
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_selected_total_money)).getText().toString());
        // Deleting the checked first line of the first shop removes sku 1011 at the server,
        // leaving sku 1031 and a single shop row.
        main.findViewById(R.id.btn_delete).performClick();
        Backend.await(() -> server.shop.carts.get(PHONE).size() == 1 && shops.getAdapter().getItemCount() == 1);
        assertEquals(1031, server.shop.carts.get(PHONE).get(0).getIntValue("skuId"));
    }

    /**
     * One shop with two units of sku 1011 at 39.9, selected; an order made from it is priced 2 ×
     * 39.9 = 79.8.
     */
    private static final String GOODS = "{\"shopId\":1,\"shopName\":\"绿野农场\",\"skus\":[{\"skuId\":1011,\"number\":2,\"price\":39.9,\"itemSelected\":true}]}";

    private OrderConfirmActivity confirm() throws Exception {
        return confirm("[" + GOODS + "]");
    }

    /**
     * Waits until the default address has been loaded into the screen, read through getAddress,
     * before the caller submits.
     */
    private OrderConfirmActivity confirm(String goods) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class).putExtra("GOODS_DATA", goods);
        OrderConfirmActivity confirm = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        Backend.await(() -> OrderConfirmActivity.getAddress(confirm) != null);
        return confirm;
    }

    @Test
    public void submitMakesTheOrderAndAnUnpaidPaymentLeavesItToPay() throws Exception {
        OrderConfirmActivity confirm = confirm();
        // A cancelled result for request code 1 must leave the loaded address in place.
        confirm.onActivityResult(1, android.app.Activity.RESULT_CANCELED, new Intent());
        assertNotNull(OrderConfirmActivity.getAddress(confirm));
        confirm.findViewById(R.id.submit).performClick();
        // Without answerPaid the payment reports failure. The order is still stored, with state 1
        // and price 79.8.
        Backend.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject order = server.shop.orders.get(PHONE).get(0);
        assertEquals(1, order.getIntValue("state"));
        assertEquals(79.8, order.getDoubleValue("orderPrice"), 0.001);
    }

    @Test
    public void aPaidPaymentClosesTheOrderScreen() throws Exception {
        OrderConfirmActivity confirm = confirm();
        // Makes the payment answer paid, so the screen toasts success and finishes.
        PayTask.answerPaid();
        confirm.findViewById(R.id.submit).performClick();
        Backend.await(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(true, confirm.isFinishing());
    }

    @Test
    public void orderDetailShowsTheOrderAndCancelsIt() throws Exception {
        OrderConfirmActivity confirm = confirm();
        confirm.findViewById(R.id.submit).performClick();
        Backend.await(() -> server.shop.orders.containsKey(PHONE));
        int orderId = server.shop.orders.get(PHONE).get(0).getIntValue("orderId");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("orderId", orderId);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // The detail loads asynchronously, so the test waits for the loaded detail and a visible
        // first action button. For an unpaid order both buttons are shown.
        Backend.await(() -> detail.orderDetail != null && detail.findViewById(R.id.btn_order_1).getVisibility() == View.VISIBLE);
        assertEquals("待付款", ((TextView) detail.findViewById(R.id.tv_order_state)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_order_2).getVisibility());
        // From here the pay route answers 500 with a message, and btn_order_2, which calls it,
        // must toast that message.
        server.route("order/gotoAppPay", call -> {
            throw new BackendServer.Fail(500, "网络异常");
        });
        detail.findViewById(R.id.btn_order_2).performClick();
        Backend.await(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        // btn_order_1 cancels after the dialog's positive button (android.R.id.button1), moving
        // the stored order to state 5.
        detail.findViewById(R.id.btn_order_1).performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Backend.await(() -> server.shop.orders.get(PHONE).get(0).getIntValue("state") == 5);

        // With the load route failing, a new detail screen toasts the error. Copy, pay and cancel
        // are then clicked with no detail loaded, and none of them may throw.
        server.route("order/getById", call -> {
            throw new BackendServer.Fail(500, "加载失败");
        });
        OrderDetailActivity unloaded = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        Backend.await(() -> "加载失败".equals(ShadowToast.getTextOfLatestToast()));
        for (int id : new int[]{R.id.tv_copy, R.id.btn_order_2, R.id.btn_order_1}) {
            unloaded.findViewById(id).performClick();
        }
    }

    @Test
    public void ordersListShowsTheUsersOrdersAndTheCartScreenItsCart() throws Exception {
        OrderConfirmActivity confirm = confirm();
        confirm.findViewById(R.id.submit).performClick();
        Backend.await(() -> server.shop.orders.containsKey(PHONE));
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        Backend.await(() -> {
            RecyclerView list = orders.findViewById(R.id.rcl_goods);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        // The order list has five tabs, each an OrderListFragment; the first one shows the single
        // submitted order.
        assertEquals(5, ((ViewGroup) orders.findViewById(R.id.xTabLayout)).getChildCount());
        server.route("order/getAll", call -> {
            throw new BackendServer.Fail(500, "网络异常");
        });
        // A failed load-more must toast the server's message and leave pageNum at 1.
        OrderListFragment tab = (OrderListFragment) orders.getSupportFragmentManager().getFragments().get(0);
        tab.onLoadMore(tab.mRefreshLayout);
        Backend.await(() -> "网络异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, tab.pageNum);

        // After recreate, the fragments restored by the manager must each have a different
        // orderState, so no tab repeats another.
        ActivityController<OrderListActivity> recreated = Robolectric.buildActivity(OrderListActivity.class).setup().recreate();
        Set<Integer> states = new HashSet<>();
        for (Fragment restored : recreated.get().getSupportFragmentManager().getFragments()) {
            states.add(((OrderListFragment) restored).orderState);
        }
        assertEquals(recreated.get().getSupportFragmentManager().getFragments().size(), states.size());

        // The separate cart screen is expected to show one shop row here, although the cart began
        // with two.
        CartListActivity cart = Robolectric.buildActivity(CartListActivity.class).setup().get();
        Backend.await(() -> {
            RecyclerView shops = cart.findViewById(R.id.rcl_goods);
            return shops != null && shops.getAdapter() != null && shops.getAdapter().getItemCount() == 1;
        });
    }

    @Test
    public void aTwoShopCartSubmittedGivesTwoOrdersEachOpeningItsOwnDetail() throws Exception {
        // Submitting two shops at once must store two orders with distinct orderFormid values.
        OrderConfirmActivity confirm = confirm("[" + GOODS + ",{\"shopId\":2,\"shopName\":\"山里人家\",\"skus\":[{\"skuId\":1031,\"number\":1,\"price\":45.0,\"itemSelected\":true}]}]");
        confirm.findViewById(R.id.submit).performClick();
        Backend.await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.rcl_goods);
        Backend.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        Backend.layOut(list);
        for (int i = 0; i < 2; i++) {
            // A second of looper time passes before each click. Each row click starts an
            // OrderDetailActivity, and its id text must equal the stored orderFormid at the same
            // index.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.container).performClick();
            OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
            Backend.await(() -> detail.orderDetail != null);
            assertEquals(server.shop.orders.get(PHONE).get(i).getString("orderFormid"),
                    ((TextView) detail.findViewById(R.id.tv_order_id)).getText().toString());
        }
        assertNotEquals(server.shop.orders.get(PHONE).get(0).get("orderFormid"), server.shop.orders.get(PHONE).get(1).get("orderFormid"));
    }
}
