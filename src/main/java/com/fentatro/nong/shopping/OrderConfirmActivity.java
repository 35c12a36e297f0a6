/*
 * Shows the goods being ordered, lets the user choose a delivery address, submits the order and
 * then pays for it. The goods list arrives as a JSON string in the intent and is parsed into shops
 * for the shop adapter. Its total is recomputed on each quantity change. On start the saved
 * addresses load, and the first default one fills the address area; the address screen can
 * override it through onActivityResult. The submit listener sends the order. The reply with action
 * 100001 carries the order id, and payOrder then fetches the payment body and hands it to the
 * Alipay helper, whose callbacks end in a toast and, on success, finish.
 */
package com.fentatro.nong.shopping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.BaseResponseListData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.apilibrary.util.PayHelper;
import com.fentatro.nong.adapter.CartGoodsAdapter;
import com.fentatro.nong.adapter.CartShopAdapter;
import com.fentatro.nong.bean.Address;
import com.fentatro.nong.bean.ShopDetailBean;
import com.fentatro.nong.bean.ShopSkuBean;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.payeasenet.service.sdk.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderConfirmActivity extends UI implements HttpInterface, View.OnClickListener,
        CartGoodsAdapter.OnGoodsChangeListener, PayHelper.IPayListener {

    public Button submitButton;
    public TextView addressText;
    public TextView contactText;
    public TextView totalText;
    public TextView sumText;

    public LinearLayout addressLayout;

    public RecyclerView goodsRecycler;
    public CartShopAdapter shopAdapter;

    /**
     * Null until a default address loads or one is picked; submit is refused while it is null.
     */
    public Address address;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_confirm_activity);

        // Must be parsed before initView, which hands shops to the adapter and sums them.
        String goods = getIntent().getStringExtra("GOODS_DATA");
        List<ShopDetailBean> fromIntent = JSON.parseArray(goods, ShopDetailBean.class);
        shops = fromIntent;

        initView();

    }

    /**
     * Shops travel through the intent as one JSON string under "GOODS_DATA", which onCreate parses
     * back.
     */
    public static void start(Context context, List<ShopDetailBean> shops){
        Intent intent = new Intent();
        intent.putExtra("GOODS_DATA", JSON.toJSONString(shops));
        intent.setClass(context, OrderConfirmActivity.class);
        // With SINGLE_TOP, an instance already at the top of the stack is reused instead of a new
        // one being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * These static accessors give the click listeners in this package the activity's address,
     * shops and context.
     */
    public static Address getAddress(OrderConfirmActivity activity) {
        return activity.address;
    }

    public static List<ShopDetailBean> getShops(OrderConfirmActivity activity) {
        return activity.shops;
    }

    public static Context getContext(OrderConfirmActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForToast(OrderConfirmActivity activity) {
        return activity.mContext;
    }

    /**
     * Starts empty and is replaced in onCreate by the list parsed from the intent.
     */
    public List<ShopDetailBean> shops = new ArrayList<>();

    /**
     * Sums price times number over every sku of every shop in BigDecimal, so cents add exactly.
     * Example: price 12.5 and number 3 add 37.5, shown as "¥37.5".
     */
    @Override
    public void onNumberChanged() {
        BigDecimal total = BigDecimal.ZERO;
        for (ShopDetailBean shop : shops){
            for (ShopSkuBean sku : shop.getSkus()){
                // valueOf goes through the double's shortest decimal string, so a price of 0.1
                // stays 0.1 rather than its long binary expansion.
                BigDecimal price = BigDecimal.valueOf(sku.getPrice());
                BigDecimal count = new BigDecimal(sku.getNumber());
                total = total.add(price.multiply(count));
            }
        }

        // The same total fills three places: the total, the sum line and the submit button.
        totalText.setText("¥"+total);
        sumText.setText("共计¥"+total);

        submitButton.setText("确认订单，支付¥"+total);
    }

    /**
     * The views must be found before onNumberChanged runs at the end, since it writes into
     * totalText, sumText and submitButton.
     */
    public final void initView() {

        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "确认订单";

        setToolBar(R.id.toolbar, options);

        submitButton = findView(R.id.submit);
        addressText = findView(R.id.name);
        contactText = findView(R.id.phone);
        totalText = findView(R.id.total);
        sumText = findView(R.id.sum);

        addressText.setText("点击选择收获地址");

        addressLayout = findView(R.id.address_layout);

        goodsRecycler = findView(R.id.recycler);
        goodsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        shopAdapter = new CartShopAdapter(mContext, false);
        // Quantity changes in the adapter come back to this activity through onNumberChanged.
        shopAdapter.setGoodsListener(this);
        goodsRecycler.setAdapter(shopAdapter);

        shopAdapter.setShops(shops);

        shopAdapter.notifyDataSetChanged();

        addressLayout.setOnClickListener(new AddressClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));

        onNumberChanged();

        loadAddresses();
    }

    public final void loadAddresses(){
        BaseRequestBean baseRequestBean = new BaseRequestBean();

        // Page 1 with page size 200 fetches up to 200 addresses in one request; action 100107
        // routes the reply to onSuccess.
        baseRequestBean.addParams("page",1);
        baseRequestBean.addParams("pageSize",200);

        HttpClient.goodsReceiveAll(baseRequestBean, this, 100107);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request and result codes are not checked. A result without an "address" extra throws
        // inside the try before the field is set, is ignored, and the current address stays.
        try{
            Address selected = (Address) data.getSerializableExtra("address");
            addressText.setText(selected.getReceiveAdress());
            contactText.setText(selected.getReceiveName()  + "   " + selected.getReceivePhone());
            address = selected;
        } catch (Exception ignore){

        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onComplete() {
        // Closes the progress dialog that the submit listener opens before sending the order.
        DialogMaker.dismissProgressDialog();
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastHelper.showToast(mContext, msg);
    }

    @Override
    public void onSuccess(int action, BaseResponseData result) {
        switch (action){
            case 100107:{
                // Serialising result.getData() and parsing it again turns the untyped payload into
                // typed beans: first the page wrapper, then its list as Address objects.
                BaseResponseListData listData = JSON.parseObject(JSON.toJSONString(result.getData()), BaseResponseListData.class);
                List<Address> addressList = JSON.parseArray(JSON.toJSONString(listData.getList()), Address.class);

                // No addresses leaves the address field and its texts unchanged.
                if(addressList == null || addressList.size() == 0)
                    return;

                // The first address with ifDefault == 1 is taken; if none is marked, address stays
                // as it was and the user must pick one.
                for (Address item : addressList){
                    if(item.getIfDefault() == 1){
                        address = item;

                        addressText.setText(address.getReceiveAdress());
                        contactText.setText(address.getReceiveName()  + "   " + address.getReceivePhone());

                        break;
                    }
                }

                break;
            }

            case 100001: {
                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(result.getData()));

                // The reply must hold a positive orderId; null data, a missing key or an id of
                // zero or less shows a failure toast and skips payment.
                if(jsonObject == null || !jsonObject.containsKey("orderId") || jsonObject.getInteger("orderId") <= 0){
                    ToastHelper.showToast(mContext, "订单提交失败");
                    break;
                }

                payOrder(jsonObject.getInteger("orderId"));

                break;
            }
        }
    }

    /**
     * Payment callbacks from PayHelper: success toasts and closes the screen, and failure only
     * toasts.
     */
    @Override
    public void onSuccess() {
        ToastHelper.showToast(mContext, "支付成功");
        finish();
    }

    @Override
    public void onFail() {
        ToastHelper.showToast(mContext, "支付失败");
    }

    @Override
    public void onSelectionChanged() {

    }

    /**
     * Requests a payment body for the order with type 1 and action 1, handled by its own anonymous
     * listener rather than this activity's onSuccess.
     */
    public final void payOrder(int order){
        BaseRequestBean baseRequestBean = new BaseRequestBean();

        baseRequestBean.addParams("orderId", order);
        baseRequestBean.addParams("type", 1);

        HttpClient.gotoAppPay(baseRequestBean, new HttpInterface() {
            @Override
            public void onSuccess(int action, BaseResponseData result) {
                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(result.getData()));
                // The server's "result" field is the string passed unchanged to AliPay.
                String payBody = (String) jsonObject.get("result");

                // The listener is set before AliPay starts, so the payment result reaches this
                // activity's onSuccess and onFail.
                PayHelper.getInstance().setIPayListener(OrderConfirmActivity.this);
                PayHelper.getInstance().AliPay(OrderConfirmActivity.this, payBody);

                ToastHelper.showToast(getContextForToast(OrderConfirmActivity.this), "处理成功");
            }

            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onComplete() {

            }
        }, 1);
    }
}
