/*
 * Shows a wallet security screen with two rows: one for the app's payment password and one for a
 * third-party payment password. On creation it queries the wallet account, stores the result in
 * WalletManager and fills both rows' labels from the stored password states. Taps read the same
 * stored info. The first row checks identity and bank-card state before opening the password
 * change screen. The second asks the server for a web page URL and opens it in an HTML screen.
 */
package com.fentatro.nong.user.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.WalletInfo2;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.setting.ChangePasswordActivity;
import com.fentatro.nong.zoom.HtmlContentActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.payeasenet.service.sdk.R;

import app.net.WalletManager;

public class WalletSettingActivity extends UI implements View.OnClickListener {

    private ConstraintLayout payPasswordLayout;
    private TextView payPasswordStatus;
    private TextView payPasswordHint;
    private ConstraintLayout thirdPayPasswordLayout;
    private TextView thirdPayPasswordStatus;

    /**
     * FLAG_ACTIVITY_SINGLE_TOP makes a start while this screen is already on top of the stack
     * reuse that instance instead of stacking a second one.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, WalletSettingActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Binds the two clickable rows and their labels, then starts the account query; the labels
     * keep their layout text until that query succeeds.
     */
    private void initViews() {
        payPasswordLayout = findViewById(R.id.payPasswordLayout);
        payPasswordStatus = findViewById(R.id.payPasswordStatus);
        payPasswordHint = findViewById(R.id.payPasswordHint);
        thirdPayPasswordLayout = findViewById(R.id.thirdPayPasswordLayout);
        thirdPayPasswordStatus = findViewById(R.id.thirdPayPasswordStatus);

        payPasswordLayout.setOnClickListener(this);
        thirdPayPasswordLayout.setOnClickListener(this);

        // This call must come after the findViewById calls, because a successful query writes to
        // the status views through updateStatusTexts.
        queryWalletAccount();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_setting_layout);

        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "安全设置";
        setToolBar(R.id.toolbar, options);

        initViews();
        getUserInfo();
    }

    // 第三方支付密码设置、修改页面
    private void openPayPasswordPage() {
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // The call type comes from the stored third-party password state: 0 sends PWDFORGET and
        // any other value sends PWDMODIFY; the timestamp is the current time in milliseconds.
        baseRequestBean.addParams("callType", WalletManager.getWalletInfo().getThirdPayPwdState() == 0 ? "PWDFORGET" : "PWDMODIFY");
        baseRequestBean.addParams("service", "");
        baseRequestBean.addParams("sign", "");
        baseRequestBean.addParams("timestamp", System.currentTimeMillis());
        HttpClient.payPasswordH5(JSON.toJSONString(baseRequestBean.getBody()), new HttpInterface() {
            @Override
            public void onSuccess(int code, BaseResponseData data) {
                // The response data is serialized and parsed back as a generic JSON object so the
                // h5Url key can be looked up without a typed bean.
                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(data.getData()));
                // The page opens only when h5Url is present and non-empty; otherwise the success
                // callback ends with no toast and no navigation.
                if (jsonObject.containsKey("h5Url") && !TextUtils.isEmpty(jsonObject.getString("h5Url"))) {
                    String url = jsonObject.getString("h5Url");
                    ToastHelper.showToast(mContext, "正在前往设置第三方支付平台密码，设置完成后请刷新我的钱包");
                    System.out.println(url);
                    HtmlContentActivity.start(mContext, url);

                }
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                System.out.println("Wallet payQueryAccount onFailure : " + msg);
                ToastHelper.showToast(WalletSettingActivity.this, msg);
            }

            @Override
            public void onComplete() {
            }
        }, 1);
    }

    private void getUserInfo() {

    }

    // 查询账户信息
    private void queryWalletAccount() {
        // The progress dialog shown here is dismissed in onFailure and again in onComplete.
        DialogMaker.showProgressDialog(WalletSettingActivity.this, "");
        HttpClient.payQueryAccount(new HttpInterface() {
            @Override
            public void onSuccess(int code, BaseResponseData data) {
                System.out.println("Wallet payQueryAccount onSuccess : " + JSON.toJSONString(data));
                // Replaces the wallet info held by WalletManager, which onClick and
                // openPayPasswordPage later read, and then refreshes the labels from it.
                WalletManager.setWalletInfo(JSON.parseObject(JSON.toJSONString(data.getData()), WalletInfo2.class));
                updateStatusTexts();
            }

            @Override
            public void onFailure(int errorCode, String msg) {
                ToastHelper.showToast(WalletSettingActivity.this, msg);
                System.out.println("Wallet payQueryAccount onFailure : " + msg);
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onComplete() {
                DialogMaker.dismissProgressDialog();
            }
        }, 1);
    }

    /**
     * For payPwdState, 0 gives the set label, 2 the modify label, and any other value, such as 1,
     * the locked label. The unlock-time hint is filled only for 1 and cleared otherwise. For
     * third-party state, 0 gives the set label and anything else the modify label.
     */
    private void updateStatusTexts() {
        // 支付密码
        String payPwdState = WalletManager.getWalletInfo().getPayPwdState() == 0 ? "设置支付密码" : (WalletManager.getWalletInfo().getPayPwdState() == 2 ? "修改支付密码" : "支付密码（已锁定）");
        payPasswordStatus.setText(payPwdState);
        payPasswordHint.setText(WalletManager.getWalletInfo().getPayPwdState() == 1 ? "1小时后解锁" : "");
        // 第三方支付密码
        String thirdPayPwdState = WalletManager.getWalletInfo().getThirdPayPwdState() == 0 ? "设置三方支付密码" : "修改三方支付密码";
        thirdPayPasswordStatus.setText(thirdPayPwdState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // For the payment password row, authState must be 2 and then acctState must be 1. The
        // first failed check shows a toast and returns. When both pass, the change screen opens
        // with argument 1, unless payPwdState is 1, in which case the tap does nothing.
        switch (v.getId()) {
            case R.id.payPasswordLayout:
                if (WalletManager.getWalletInfo().getAuthState() != 2) {
                    ToastHelper.showToast(this, "请先实名认证");
                    return;
                }
                if (WalletManager.getWalletInfo().getAuthState() == 2 && WalletManager.getWalletInfo().getAcctState() != 1) {
                    ToastHelper.showToast(this, "请先绑定银行卡");
                    return;
                }
                if (WalletManager.getWalletInfo().getPayPwdState() != 1) {
                    ChangePasswordActivity.start(mContext, 1);
                }
                break;
            case R.id.thirdPayPasswordLayout: // 第三方支付密码页面
                openPayPasswordPage();
                break;
        }
    }

}
