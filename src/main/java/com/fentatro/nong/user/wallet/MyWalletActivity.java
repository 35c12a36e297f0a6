/*
 * Shows the user's wallet balance and sends taps to the wallet's other pages, blocking recharge
 * and withdrawal until the account's setup steps are done. loadData fetches account info over HTTP
 * and stores it in WalletManager, and refreshBalance then reads it back into the balance text; it
 * reruns on create, resume, pull-to-refresh, any activity result and a RefreshEvent of type 0. The
 * click handler's setup checks read the same WalletManager state that loadData fills. As an
 * HttpInterface the activity also turns two request codes into flows of the shared WalletPay
 * instance, which onDestroy releases along with the EventBus registration made in onCreate.
 */
package com.fentatro.nong.user.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.fenretix.sdk.wepay.interfaces.WalletPay;
import com.fenretix.sdk.wepay.net.bean.AuthType;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.UpayResponseBean;
import com.fentatro.apilibrary.bean.WalletInfo2;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.apilibrary.log.LogRecorder;
import com.fentatro.nong.login.ForgetPasswordActivity;
import com.fentatro.nong.login.HtmlUrlActivity;
import com.fentatro.nong.main.activity.HelpActivity;
import com.fentatro.nong.setting.ChangePasswordActivity;
import com.fentatro.nong.shopping.WalletBillActivity;
import com.fentatro.nong.user.RevRpActivity;
import com.fentatro.nong.zoom.HtmlContentActivity;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialog;
import com.netease.nim.uikit.common.ui.dialog.EasyAlertDialogHelper;
import com.tencent.smtt.sdk.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.Nullable;

import app.net.StatusBarHelper;
import app.net.EventBusHelper;
import app.net.WindowStyleHelper;
import app.net.DrawableUtil;
import app.net.RefreshEvent;
import app.net.WalletManager;

public class MyWalletActivity extends UI implements HttpInterface, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    public View actionBar;

    public TextView balanceText;

    public SwipeRefreshLayout refreshLayout;

    public ConstraintLayout bankCardLayout; //我的银行卡
    public ConstraintLayout walletSettingLayout; //钱包通用设置
    public ConstraintLayout forgetPasswordLayout;//忘记密码
    public ConstraintLayout orderListLayout;//我的订单
    public ConstraintLayout billLayout;//交易流水
    public ImageView rechargeIcon;//充值
    public ImageView withdrawIcon;//提现

    public TextView helpText;//帮助中心
    public TextView userAgreementText;//用户服务协议
    public TextView privacyText;//隐私政策

    public View walletListView;//我的流水
    /**
     * Both open RevRpActivity, this one with "INCREASE" and the next with "DECREASE".
     */
    public ConstraintLayout increaseLayout;
    public ConstraintLayout decreaseLayout;
    /**
     * Tapping it opens a confirmation dialog whose OK action is handled by DeleteCertListener.
     */
    public ConstraintLayout deleteCertLayout;

    /**
     * Handled exactly like withdrawIcon, and rechargeLayout like rechargeIcon, because onClick
     * groups their ids into shared cases.
     */
    public RadiusLinearLayout withdrawLayout;

    public RadiusLinearLayout rechargeLayout;

    /**
     * CLEAR_TOP with SINGLE_TOP reuses a running instance instead of stacking a second one,
     * finishing any activities above it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyWalletActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    // Gives the delete certificate listener access to the protected context
    static Context getDeleteCertContext(MyWalletActivity activity) {
        return activity.mContext;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);

        DrawableUtil.applyTranslucentStatus(this);

        StatusBarHelper.apply(this);

        WindowStyleHelper.apply(this,true);
        actionBar = findView(R.id.action_bar);

        // From API 19 on, the action_bar view is given the status-bar height, to fill the strip
        // behind the translucent status bar applied above; the cast requires its parent to be a
        // RelativeLayout, or it throws ClassCastException.
        if (android.os.Build.VERSION.SDK_INT >= 19) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) actionBar.getLayoutParams();
            lp.height = DrawableUtil.getStatusBarHeight(mContext);
            actionBar.setLayoutParams(lp);
        }

        // Registered here and unregistered in onDestroy; onEvent receives RefreshEvents only
        // between these two calls.
        EventBusHelper.getDefault().register(this);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "我的钱包";
        options.titleColor = com.payeasenet.service.sdk.R.color.white;
        options.navigateId = com.netease.nim.uikit.R.drawable.actionbar_white_back_icon;
        options.backgrounpColor = R.color.c_0091EA;
        setToolBar(com.payeasenet.service.sdk.R.id.toolbar, options);

        balanceText = (TextView) findViewById(R.id.tv_balance);

        refreshLayout = findViewById(R.id.refresh_layout);

        bankCardLayout = (ConstraintLayout) findViewById(R.id.my_bank_card);
        walletSettingLayout = findViewById(R.id.wallet_common_setting);
        forgetPasswordLayout = findViewById(R.id.forget_pay_password);
        orderListLayout = findViewById(R.id.my_order);
        billLayout = findViewById(R.id.deal_water);
        rechargeIcon = findViewById(R.id.iv_recharge);
        withdrawIcon = findViewById(R.id.iv_withdraw);

        walletListView = findViewById(R.id.my_wallet_list);

        helpText = (TextView) findView(R.id.tv_help);
        userAgreementText = (TextView) findView(R.id.tv_user_agreement);
        privacyText = (TextView) findView(R.id.tv_privacy);
        increaseLayout = (ConstraintLayout) findViewById(R.id.my_wallet_increase);
        decreaseLayout = (ConstraintLayout) findView(R.id.my_wallet_decrease);

        deleteCertLayout = findView(R.id.delete_cer);


        withdrawLayout = findView(R.id.btn_withdraw);
        rechargeLayout = findView(R.id.btn_recharge);

        // Every clickable view routes to this activity's onClick, which switches on the view id,
        // so a new button needs both a listener here and a case there.
        bankCardLayout.setOnClickListener(this);
        walletSettingLayout.setOnClickListener(this);
        forgetPasswordLayout.setOnClickListener(this);
        decreaseLayout.setOnClickListener(this);
        increaseLayout.setOnClickListener(this);
        orderListLayout.setOnClickListener(this);
        billLayout.setOnClickListener(this);
        rechargeIcon.setOnClickListener(this);
        withdrawIcon.setOnClickListener(this);
        helpText.setOnClickListener(this);
        userAgreementText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        walletListView.setOnClickListener(this);
        deleteCertLayout.setOnClickListener(this);

        withdrawLayout.setOnClickListener(this);
        rechargeLayout.setOnClickListener(this);

        refreshLayout.setColorSchemeResources(com.payeasenet.service.sdk.R.color.colorPrimary);
        refreshLayout.setOnRefreshListener(this);

        // On first launch onResume also calls loadData right after onCreate, so two account
        // queries are sent.
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

            // Reloads for every result, whatever the request or result code, so returning from any
            // page started for a result refreshes the balance.
            loadData();
    }

    public void loadData() {
        // The spinner is shown before the request; only onSuccess and onFailure clear it.
        refreshLayout.setRefreshing(true);
        HttpClient.payQueryAccount(new HttpInterface() {
            @Override
            public void onSuccess(int requestCode, BaseResponseData data) {
                System.out.println("Wallet payQueryAccount onSuccess : " + JSON.toJSONString(data));
                // data.getData() is serialised back to JSON and parsed into WalletInfo2, turning
                // the response's untyped payload into the typed bean; it is stored in
                // WalletManager before refreshBalance, which reads it from there.
                WalletInfo2 walletInfo2 = JSON.parseObject(JSON.toJSONString(data.getData()), WalletInfo2.class);
                WalletManager.setWalletInfo(walletInfo2);
                refreshBalance();
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onFailure(int requestCode, String errMsg) {
                System.out.println("Wallet payQueryAccount onFailure : " + errMsg);
                // On failure the previously stored wallet info and the shown balance stay as they
                // were.
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onComplete() {

            }
        }, 1);


    }


    public final void refreshBalance() {
        // Reads the stored info rather than a parameter, so it shows whatever WalletManager holds;
        // when info or the view is still null the text is left unchanged.
        WalletInfo2 walletInfo2 = WalletManager.getWalletInfo();
        if (walletInfo2 != null && balanceText!=null) {
            // Concatenating with "" turns the balance into a string whatever its type.
            balanceText.setText("" + walletInfo2.getBalance());
        }
    }


    /**
     * Delivered on the main thread so loadData can touch the refresh layout; events with any type
     * other than 0 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        if (event.getType() == 0) {
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.my_bank_card: //我的银行卡
                MyBankCardListActivity.start(mContext);
                break;
            case R.id.wallet_common_setting:    //钱包通用设置
                WalletSettingActivity.start(mContext);
                break;
            case R.id.forget_pay_password://忘记密码
                // Without login info the tap does nothing.
                if (WalletManager.getLoginInfo() != null) {
                    ForgetPasswordActivity.startWithType(MyWalletActivity.this, 2);
                }
                break;
            case R.id.my_order://我的订单
                MyOrderListActivity.start(this);
                break;
            case R.id.deal_water:   //交易流水
                WalletBillActivity.start(this);
                break;
            case R.id.my_wallet_list://我的流水

                MyWalletListActivity.start(this);

                break;
            case R.id.my_wallet_decrease:
                RevRpActivity.start(this, "DECREASE");
                break;
            case R.id.my_wallet_increase:
                RevRpActivity.start(this, "INCREASE");
                break;
            case R.id.tv_help://帮助中心
                HelpActivity.start(this);
                break;
            case R.id.tv_user_agreement://用户协议
                HtmlUrlActivity.start(this,"用户服务协议","http://agreement.example/xsxy.html");
                break;
            case R.id.tv_privacy://隐私政策
                HtmlUrlActivity.start(this,"隐私政策","https://merchant.5upay.com/webox/agreement/privacyPolicy.html");
                break;
            // The three checks run in a fixed order and each returns early, so only the first
            // unmet step is shown; a state of 0 means that step is not done. For example, with a
            // pay password set but bind-card state 0, the user gets the card toast and the bank
            // card list, and the third-party check is never reached. RechargeActivity opens only
            // when all three states are non-zero.
            case R.id.iv_recharge:
            case R.id.btn_recharge: //充值
                //已设置支付密码
                if (WalletManager.getWalletInfo().getPayPwdState() == 0) {
                    ToastHelper.showToast(this, "请先设置支付密码");
                    ChangePasswordActivity.startWithType(this, 1);
                    return;
                }
                //已绑定银行卡
                if (WalletManager.getWalletInfo().getBindCardState() == 0) {
                    ToastHelper.showToast(this, "未绑卡，请先绑定银行卡");
                    MyBankCardListActivity.start(mContext);
                    return;
                }

                //第三方密码
                if (WalletManager.getWalletInfo().getThirdPayPwdState() == 0) {
                    ToastHelper.showToast(this, "请先设置第三方支付密码");
                    openThirdPartyPasswordPage();
                    return;
                }

                RechargeActivity.start(this);
                break;
            // Same three checks in the same order as recharge, ending in WithdrawalActivity2.
            case R.id.iv_withdraw:
            case R.id.btn_withdraw: //提现
                //已设置支付密码
                if (WalletManager.getWalletInfo().getPayPwdState() == 0) {
                    ToastHelper.showToast(this, "请先设置支付密码");
                    ChangePasswordActivity.startWithType(this, 1);
                    return;
                }
                //已绑定银行卡
                if (WalletManager.getWalletInfo().getBindCardState() == 0) {
                    ToastHelper.showToast(this, "未绑卡，请先绑定银行卡");
                    MyBankCardListActivity.start(mContext);
                    return;
                }

                //第三方密码
                if (WalletManager.getWalletInfo().getThirdPayPwdState() == 0) {
                    ToastHelper.showToast(this, "请先设置第三方支付密码");
                    openThirdPartyPasswordPage();
                    return;
                }

                WithdrawalActivity2.start(this);
                break;
            case R.id.delete_cer://删除证书
                // Pressing OK runs DeleteCertListener.doOkAction, which does the delete; cancel
                // does nothing.
                EasyAlertDialog dialog = EasyAlertDialogHelper.createOkCancelDiolag(this, "删除", "确定删除支付证书？", "确定", "取消", true, new DeleteCertListener(this));
                dialog.show();
                break;

            default:
                break;
        }
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        // Request codes other than these two are ignored; each payload is serialised and re-parsed
        // into UpayResponseBean before the SDK flow starts.
        switch (requestCode) {
            case 10083: //卡片管理
                authCardList(JSON.parseObject(JSON.toJSONString(data.getData()), UpayResponseBean.class));
                break;
            case 10084: //安全设置
                authSafety(JSON.parseObject(JSON.toJSONString(data.getData()), UpayResponseBean.class));
                break;
        }
    }

    /**
     * Prepares the shared WalletPay instance in order: bound to this activity, keyboard
     * randomisation off, result callback installed, and then evoke with the card-list auth type
     * and the merchant, wallet, token and request ids from the bean.
     */
    public void authCardList(UpayResponseBean bean) {
        WalletPay walletPay = WalletPay.Companion.getInstance();
        walletPay.init(this);
        walletPay.setIsRandomKeyboard(false);
        walletPay.setWalletPayCallback(new WalletPay.WalletPayCallback() {
            @Override
            public void callback(@Nullable String source, @Nullable String status, @Nullable String errorMessage) {
                // 返回第三方结果回调
                LogRecorder.getInstance().write("ACCESS_CARDlIST WalletPayCallback: " +
                        "source = " + source +
                        ", status = " + status +
                        ", errorMessage = " + errorMessage
                );
                // A null status returns before any equals call, which would otherwise throw a
                // NullPointerException.
                if (status == null)
                    return;

                if (status.equals("SUCCESS")) {

                } else if (status.equals("PROCESS")) {
                }

            }
        });
        // The log line masks the token, while the real token is passed to evoke below.
        LogRecorder.getInstance().write("ACCESS_CARDlIST evoke: " +
                "getMerchantId = " + bean.getObject().getMerchantId() +
                ", getWalletId = " + bean.getObject().getWalletId() +
                ", getToken = ***" +
                ", name = " + AuthType.ACCESS_CARDlIST.name() +
                ", getRequestId = " + bean.getObject().getRequestId()
        );
        // Called last, after the callback is set, so the SDK's result is reported through the
        // callback above.
        walletPay.evoke(bean.getObject().getMerchantId(), bean.getObject().getWalletId(), bean.getObject().getToken(), AuthType.ACCESS_CARDlIST.name(), bean.getObject().getRequestId());

    }

    /**
     * Same setup order as authCardList but with the safety auth type; its callback toasts success,
     * in-progress, or the SDK's own error message for any other status.
     */
    public void authSafety(UpayResponseBean bean) {
        WalletPay walletPay = WalletPay.Companion.getInstance();
        walletPay.init(this);
        walletPay.setIsRandomKeyboard(false);
        walletPay.setWalletPayCallback(new WalletPay.WalletPayCallback() {
            @Override
            public void callback(@Nullable String source, @Nullable String status, @Nullable String errorMessage) {
                LogRecorder.getInstance().write("ACCESS_SAFETY WalletPayCallback: " +
                        "source = " + source +
                        ", status = " + status +
                        ", errorMessage = " + errorMessage
                );
                if (status == null)
                    return;

                if (status.equals("SUCCESS")) {
                    ToastHelper.showToast(MyWalletActivity.this, "操作成功");
                } else if (status.equals("PROCESS")) {
                    ToastHelper.showToast(MyWalletActivity.this, "操作处理中");
                } else {
                    // Any status other than SUCCESS or PROCESS shows the SDK's error text.
                    ToastHelper.showToast(MyWalletActivity.this, errorMessage);

                }

            }
        });
        LogRecorder.getInstance().write("ACCESS_SAFETY evoke: " +
                "getMerchantId = " + bean.getObject().getMerchantId() +
                ", getWalletId = " + bean.getObject().getWalletId() +
                ", getToken = ***" +
                ", name = " + AuthType.ACCESS_SAFETY.name() +
                ", getRequestId = " + bean.getObject().getRequestId()
        );
        walletPay.evoke(bean.getObject().getMerchantId(), bean.getObject().getWalletId(), bean.getObject().getToken(), AuthType.ACCESS_SAFETY.name(), bean.getObject().getRequestId());

    }

    @Override
    public void onFailure(int requestCode, String errMsg) {
        ToastHelper.showToast(this, errMsg);
        DialogMaker.dismissProgressDialog();
    }

    @Override
    public void onComplete() {
        DialogMaker.dismissProgressDialog();
    }

    @Override
    public void onResume() {
        // Reloads on each return to the screen, including from the pages opened by onClick and
        // from the third-party password web page.
        super.onResume();
        loadData();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases this activity from the shared WalletPay, which init(this) in the auth flows
        // bound to it; unregistering pairs with the registration in onCreate.
        WalletPay.Companion.getInstance().releaseActivity();
        EventBusHelper.getDefault().unregister(this);
    }


    /**
     * Requests a web page for setting the third-party pay password: the body carries callType
     * PWDFORGET and a millisecond timestamp, and on success the returned h5Url is opened in
     * HtmlContentActivity. A missing or empty h5Url does nothing, and failure is only printed.
     */
    public final void openThirdPartyPasswordPage() {
        BaseRequestBean forgetPayPasswordParam = new BaseRequestBean();
        forgetPayPasswordParam.addParams("callType", "PWDFORGET");
        forgetPayPasswordParam.addParams("service", "");
        forgetPayPasswordParam.addParams("sign", "");
        forgetPayPasswordParam.addParams("timestamp", System.currentTimeMillis());


        HttpClient.payPasswordH5(JSON.toJSONString(forgetPayPasswordParam.getBody()), new HttpInterface() {
            @Override
            public void onSuccess(int requestCode, BaseResponseData data) {
                // The payload is serialised and re-parsed as a JSONObject so the h5Url key can be
                // checked both for presence and for an empty value.
                JSONObject obj = JSON.parseObject(JSON.toJSONString(data.getData()));
                if (obj.containsKey("h5Url") && !TextUtils.isEmpty(obj.getString("h5Url"))) {
                    String url = obj.getString("h5Url");
                    // The toast asks the user to refresh afterwards; onResume also reloads the
                    // wallet when this activity comes back to the front.
                    ToastHelper.showToast(mContext, "正在前往设置第三方支付平台密码，设置完成后请刷新我的钱包");
                    HtmlContentActivity.start(mContext, url);
                }
            }

            @Override
            public void onFailure(int requestCode, String errMsg) {
                System.out.println("Wallet payQueryAccount onFailure : " + errMsg);
            }

            @Override
            public void onComplete() {

            }
        },1);

    }

}
