/*
 * Asks for a bank card number in the shared input bar and sends it to the pay service to bind.
 * When the answer comes back it shows a toast and closes. Input goes from the bar's callback to
 * HttpClient.payAddBankCard, and this activity is the HttpInterface that receives the reply under
 * request code 1.
 */
package com.fentatro.nong.user.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.base.ListScreenActivity;
import com.netease.nim.uikit.common.ToastHelper;

/**
 * Binds a bank card to the wallet by its number.
 */
public class AddBankCardActivity extends ListScreenActivity implements HttpInterface {

    public static void start(Context context) {
        context.startActivity(new Intent(context, AddBankCardActivity.class));
    }

    @Override
    protected String screenTitle() {
        return "添加银行卡";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInputBar("请输入银行卡号", "绑定", new InputAction() {
            @Override
            public void onInput(String cardNo) {
                // Only the length is checked here: an 11-character entry is refused with a toast
                // and nothing is sent, while a 12-character one goes on.
                if (cardNo.length() < 12) {
                    ToastHelper.showToast(AddBankCardActivity.this, "请输入正确的银行卡号");
                    return;
                }
                BaseRequestBean bean = new BaseRequestBean();
                bean.addParams("cardNo", cardNo);
                // The body is the bean's parameters written as JSON; here it holds only the cardNo
                // entry.
                HttpClient.payAddBankCard(JSON.toJSONString(bean.getBody()), AddBankCardActivity.this, 1);
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        // Any success answer counts as bound; the request code and the data are not looked at.
        ToastHelper.showToast(this, "绑定成功");
        finish();
    }
}
