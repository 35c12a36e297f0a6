/*
 * Runs the screen where a user withdraws wallet balance to a chosen bank card. On start it loads
 * the withdrawable balance, and taps are handled in handleClick. The submit path checks the
 * amount, bank card and SMS code, asks for the pay password, and then sends two requests in turn:
 * payWithdrawInto (code 100003) and, if its flag is true, payWithdraw (code 100001). Both requests
 * report to this activity's onSuccess and onFailure, which branch on the integer code passed with
 * each request. Fields hold the card, amount, password and SMS code between these asynchronous
 * steps.
 */
package com.fentatro.nong.user.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenretix.sdk.wepay.interfaces.WalletPay;
import com.fenretix.sdk.wepay.net.bean.AuthType;
import com.fentatro.apilibrary.bean.BankCardBean;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.UpayResponseBean;
import com.fentatro.apilibrary.bean.WalletInfo;
import com.fentatro.apilibrary.bean.WalletInfo2;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.apilibrary.log.LogRecorder;
import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.apilibrary.util.PayHelper;
import com.fentatro.nong.widget.paypassword.PayPwdView;
import com.fentatro.nong.zoom.HtmlContentActivity;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;

import java.math.BigDecimal;

import org.jetbrains.annotations.Nullable;

import app.net.EventBusHelper;
import app.net.CodeSender;
import app.net.JoinPoint;
import app.net.JoinPointClosure;
import app.net.JoinPointFactory;
import app.net.KeyboardHelper;
import app.net.PayPasswordDialog;
import app.net.RefreshEvent;
import app.net.WalletManager;

/**
 * 账户余额提现
 */
public class WithdrawalActivity extends UI
        implements View.OnClickListener, HttpInterface, PayHelper.IPayListener, CodeSender.CodeListener {

    /**
     * Static description of the onClick execution, built once by initJoinPoints from the static
     * initializer and passed to JoinPointFactory.makeJP on every click.
     */
    public static JoinPoint.StaticPart clickJoinPoint;

    public ConstraintLayout methodLayoutOne;

    public ImageView checkOne;

    public ConstraintLayout methodLayoutTwo;

    public ImageView checkTwo;

    public TextView titleView;

    public EditText amountInput;

    public Button submitButton;

    public TextView balanceText;

    public TextView balanceFillButton;

    public EditText smsCodeInput;

    public TextView smsCountdownText;

    public TextView bankCardText;

    /**
     * Set in onActivityResult from the card-list screen; its agrNo must be non-empty before the
     * password dialog opens, and it is sent with payWithdraw.
     */
    public BankCardBean selectedBankCard;

    /**
     * requestWithdrawInto stores the SMS code and pay password here so that submitWithdraw can
     * send them once the 100003 response arrives.
     */
    public String smsCodeValue;
    public String payPasswordValue;

    /**
     * On message 1, closes the progress dialog and the screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    DialogMaker.dismissProgressDialog();
                    finish();
                    break;
            }
        }
    };

    /**
     * handleClick sets this to 9 or 8 when the user taps one of the two method rows.
     */
    public int selectedMethod;// 支付方式

    // 提现金额
    public int withdrawAmount = 0;
    // 提现金额
    public int withdrawAmountCents;

    public CodeSender captchaDialog;

    /**
     * Becomes true when an SMS send succeeds (code 10000) and false in the timer's onFinish; while
     * it is true, requestCaptcha returns at once, so no new code can be asked for mid-countdown.
     */
    public boolean countingDown = false;
    public CountDownTimer countDownTimer;

    /**
     * Last captcha answer, stored by submitCaptcha and sent as captchaCode.
     */
    public String captchaCode = "";

    @Override
    public void onCaptchaInput(String code) {
        // CodeSender calls this once the captcha shown by requestCaptcha is solved; the answer
        // then triggers the SMS send.
        submitCaptcha(code);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "提现";
        setToolBar(com.payeasenet.service.sdk.R.id.toolbar, options);
        // Must follow setContentView so that findView can locate the layout's views.
        initUI();

    }

    public TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String amountString = s.toString().trim();
            int i = amountString.indexOf(".");
            // Whole numbers have no decimals to trim.
            if (i < 0) {
                return;
            }
            // 最多保留两位小数
            if (amountString.length() - i - 1 > 2) {
                // Example: "12.345" has i = 2 and 6 - 2 - 1 = 3 decimals, so delete(5, 6) gives
                // "12.34". Each delete fires this watcher again, so a pasted "1.23456" loses its
                // third decimal on each pass until "1.23" remains.
                s.delete(i + 3, i + 4);
            }
        }
    };

    /**
     * 是否可以提现
     */
    public final void checkAndWithdraw() {
        String amountString = amountInput.getText().toString().trim();
        if (TextUtils.isEmpty(amountString)) {
            ToastHelper.showToast(this, "请输入提现金额");
            return;
        }

        BigDecimal bigDecimal;
        try {
            // BigDecimal keeps the exact typed value for the limit check; text that parses as no
            // number is treated as empty.
            bigDecimal = new BigDecimal(amountString);
        } catch (NumberFormatException e) {
            // Text that is no number, such as a lone ".", counts as no amount.
            ToastHelper.showToast(this, "请输入提现金额");
            return;
        }
        BigDecimal bigMaxDecimal = new BigDecimal("2000");
        // compareTo returns 1 only when the value is strictly greater, so "2000" and "2000.00"
        // pass and "2000.01" is refused.
        if (bigDecimal.compareTo(bigMaxDecimal) == 1) {
            ToastHelper.showToast(this, "单次最高提现2000元");
            return;
        }
        // intValue drops the fraction, so "15.80" becomes 15 and "0.99" becomes 0, which fails the
        // minimum check below; from here on only the whole part is used.
        withdrawAmount = bigDecimal.intValue();
        if (withdrawAmount == 0) {
            ToastHelper.showToast(this, "单次最低1元");
            return;
        }

        if (selectedBankCard == null || TextUtils.isEmpty(selectedBankCard.getAgrNo())) {
            ToastHelper.showToast(mContext, "请先选择银行卡");
            return;
        }

        try {
            // Any exception from validation or dialog setup is shown as a toast with its message
            // instead of escaping the click.
            validateSmsAndPay(withdrawAmount);
        } catch (Exception e) {
            ToastHelper.showToast(this, e.getMessage());
        }
    }

    public final void loadWalletBalance() {
        queryAccount();
    }

    public void startWalletPay(UpayResponseBean data) {
        // WalletPay is a shared instance; init binds it to this activity, and onDestroy undoes
        // this with releaseActivity.
        WalletPay walletPay = WalletPay.Companion.getInstance();
        walletPay.init(this);
        walletPay.setIsRandomKeyboard(false);
        walletPay.setWalletPayCallback(new WalletPay.WalletPayCallback() {
            @Override
            public void callback(@Nullable String source, @Nullable String status, @Nullable String errorMessage) {
                LogRecorder.getInstance().write("WithdrawalActivity WalletPayCallback: source = " + source
                                                        + ", status = " + status + ", errorMessage = "
                                                        + errorMessage);
                // SUCCESS and PROCESS both clear the amount and post RefreshEvent(0). Any other
                // status shows errorMessage, and a null status does nothing.
                if (status != null) {
                    if (status.equals("SUCCESS")) {
                        ToastHelper.showToast(WithdrawalActivity.this, "提现成功");
                        amountInput.setText("");
                        EventBusHelper.getDefault().post(new RefreshEvent(0));


                    } else if (status.equals("PROCESS")) {
                        ToastHelper.showToast(WithdrawalActivity.this, "提现成功，操作处理中");

                        amountInput.setText("");
                        EventBusHelper.getDefault().post(new RefreshEvent(0));
                    } else {
                        ToastHelper.showToast(WithdrawalActivity.this, errorMessage);
                    }
                }
            }
        });

        // The log line records the ids but not the token.
        LogRecorder.getInstance().write("WITHHOLDING evoke: getMerchantId = " + data.getObject().getMerchantId()
                                                + ", getWalletId = " + data.getObject().getWalletId() + ", name = "
                                                + AuthType.WITHHOLDING.name() + ", getRequestId = "
                                                + data.getObject().getRequestId());
        // Starts the wallet flow with the merchant, wallet, token and request ids from the server
        // response, and the WITHHOLDING auth type by name; the outcome arrives in the callback set
        // above.
        walletPay.evoke(data.getObject().getMerchantId(), data.getObject().getWalletId(), data.getObject().getToken(),
                        AuthType.WITHHOLDING.name(), data.getObject().getRequestId());
    }

    public final void hideCheckMarks() {
        // Called before one mark is shown, so only the chosen method row appears checked.
        checkOne.setVisibility(View.GONE);
        checkTwo.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void finish() {
        // Every close, including a back press, reports RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops onTick from writing to smsCountdownText after the screen is gone; the timer exists
        // only after a code has been sent.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Drops the activity that walletPay.init(this) gave to the shared instance.
        WalletPay.Companion.getInstance().releaseActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 选择银行卡
        if (resultCode == RESULT_OK) {
            BankCardBean card = (BankCardBean) data.getSerializableExtra("RESULT_DATA");
            selectedBankCard = card;

            if (selectedBankCard != null) {
                bankCardText.setText(selectedBankCard.getCardNo());
            }
        }
    }

    /**
     * 查询专用账户
     */
    public final void queryAccount() {
        DialogMaker.showProgressDialog(mContext, "");
        // Uses its own listener, so this result does not go through the activity's onSuccess
        // switch.
        HttpClient.payQueryAccount(new HttpInterface() {
            @Override
            public void onSuccess(int code, BaseResponseData data) {
                System.out.println("Wallet payQueryAccount onSuccess : " + JSON.toJSONString(data));
                // Round-trips the data through a JSON string to map it onto WalletInfo2; the
                // stored copy is what the full-balance button reads.
                WalletInfo2 walletInfo = JSON.parseObject(JSON.toJSONString(data.getData()), WalletInfo2.class);
                WalletManager.setWalletInfo2(walletInfo);
                balanceText.setText("可提现金额" + walletInfo.getBalance() + "元");
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                System.out.println("Wallet payQueryAccount onFailure : " + errorMsg);
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onComplete() {
                DialogMaker.dismissProgressDialog();
            }
        }, 1);
    }

    @Override
    public void onFailure(int code, String errorMsg) {
        // Shared failure path for every request that has this activity as its listener, whatever
        // the code.
        ToastHelper.showToast(this, errorMsg);

        DialogMaker.dismissProgressDialog();
    }

    @Override
    public void onSuccess(int code, BaseResponseData data) {
        // The dialog closes before the branching, so the spinner also ends for a code with no
        // action or a false flag.
        DialogMaker.dismissProgressDialog();
        switch (code) {
            // 获取支付密码H5链接
            case 100001:
                JSONObject host = JSON.parseObject(JSON.toJSONString(data.getData()));
                // The page opens only when withdrawPayPwdH5Url is present and non-empty.
                if (host.containsKey("withdrawPayPwdH5Url")) {
                    String httpRedirect = host.getString("withdrawPayPwdH5Url");
                    if (!TextUtils.isEmpty(httpRedirect)) {
                        String rechargePayPwdH5Url = host.getString("withdrawPayPwdH5Url");

                        HtmlContentActivity.start(mContext, rechargePayPwdH5Url);
                    }
                }
                break;
            // 资金池提现数据入库
            case 100003:
                JSONObject isSuccess = JSON.parseObject(JSON.toJSONString(data.getData()));
                // 入库成功
                if (isSuccess.containsKey("flag") && isSuccess.getBoolean("flag")) {
                    // Second step: sends the card agreement number, amount, password and SMS code
                    // saved by requestWithdrawInto.
                    submitWithdraw();
                }
                break;
            case 10081:
                startWalletPay(JSON.parseObject(JSON.toJSONString(data.getData()), UpayResponseBean.class));
                break;
            case 10035:
                String payBody = (String) JSON.parseObject(JSON.toJSONString(data.getData())).get("body");
                // Registering this activity as listener makes the payment result come back through
                // onSuccess() or onFail() below.
                PayHelper.getInstance().setIPayListener(this);
                PayHelper.getInstance().AliPay(this, payBody);
                ToastHelper.showToast(this, "处理成功");
                break;
            case 10004:
                WalletInfo info = ((JSONObject) JSON.toJSON(data.getData())).toJavaObject(WalletInfo.class);
                WalletManager.setWalletInfo(info);
                // 提现金额
                balanceText.setText("可提现金额" + info.getMoney() + "元");
                break;
            // 验证码发送成功
            case 10000:

                ToastHelper.showToast(this, "短信验证码发送成功");

                countingDown = true;
                // Runs 60,000 ms and ticks every 1,000 ms; onTick receives the remaining
                // milliseconds, so 45,300 shows "45S重新获取".
                countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        smsCountdownText.setText(millisUntilFinished / 1000 + "S重新获取");
                    }

                    @Override
                    public void onFinish() {
                        smsCountdownText.setText("重新获取");
                        countingDown = false;
                    }
                };
                countDownTimer.start();
                break;
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onClick(View view) {
        try {
            // Each click is wrapped with the target, this and the view into a join point and
            // passed with a closure to AspectDoubleClick; handleClick takes the same three values
            // as the closure arguments.
            JoinPoint joinPoint = JoinPointFactory.makeJP(clickJoinPoint, this, this, view);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            Object[] closureArgs = {this, view, joinPoint};
            aspectOf.onClickListener(new JoinPointClosure(closureArgs).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets any Throwable, checked or not, leave onClick unchanged.
            throw rethrow(throwable);
        }
    }

    /******************************************* 验证码处理 *******************************************/

    // 发送短信验证码 1、发送
    public void requestCaptcha() {
        if (countingDown) {
            return;
        }

        // 收起键盘
        KeyboardHelper.hideKeyboard(this);
        // Keeps a second captcha dialog from stacking on an open one.
        if (!captchaDialog.isShowing()) {
            captchaDialog.showCaptcha("https://api.wallet.example/walletapi/api/common/captcha/forget_paypwd", true);
        }
    }

    public void submitCaptcha(String code) {
        captchaCode = code;
        DialogMaker.showProgressDialog(this, getString(R.string.please_wait), false);
        final BaseRequestBean body = new BaseRequestBean();
        body.addParams("captchaCode", captchaCode);

        // The reply comes back through onSuccess with code 10000, which starts the resend
        // countdown.
        HttpClient.commonSmsPay("withdrawal", JSON.toJSONString(body.getBody()), this, 10000);

    }

    /**
     * ******************** 初始化UI ********************
     */
    public final void initUI() {
        methodLayoutOne = (ConstraintLayout) findView(R.id.method_layout_one);
        methodLayoutTwo = (ConstraintLayout) findView(R.id.method_layout_two);

        checkOne = (ImageView) findView(R.id.check_one);
        checkTwo = (ImageView) findView(R.id.check_two);

        titleView = (TextView) findView(R.id.title_medal);
        amountInput = (EditText) findView(R.id.amount_input);
        submitButton = (Button) findView(R.id.submit_button);
        balanceText = (TextView) findView(R.id.balance_text);
        balanceFillButton = (TextView) findView(R.id.btn_withdraw_full);

        amountInput.addTextChangedListener(amountWatcher);

        hideCheckMarks();
        // Method one starts out checked.
        checkOne.setVisibility(View.VISIBLE);

        checkOne.setVisibility(View.VISIBLE);

        methodLayoutOne.setOnClickListener(this);
        methodLayoutTwo.setOnClickListener(this);

        submitButton.setOnClickListener(this);

        balanceFillButton.setOnClickListener(this);
        bankCardText = (TextView) findView(R.id.tv_bank_card_name);
        bankCardText.setOnClickListener(this);

        // CodeSender reports solved captchas to onCaptchaInput.
        captchaDialog = new CodeSender(this);
        captchaDialog.setCodeListener(this);


        smsCodeInput = (EditText) findView(R.id.et_sms_code);
        smsCountdownText = (TextView) findView(R.id.tv_sms_code);

        smsCountdownText.setOnClickListener(this);
        // Runs last because the balance callback writes to balanceText, which is bound above.
        loadWalletBalance();
    }

    public final void showPayPasswordDialog(int amount, final String smsCode) {
        final PayPasswordDialog payPasswordDialog = new PayPasswordDialog(this);
        // Final copy so the anonymous callback can use the amount.
        final int amount1 = amount;
        payPasswordDialog.setPayInfo("提现：¥ " + amount, true, new PayPwdView.InputCallback() {
            @Override
            public void onInputFinish(String password) {
                // The typed password goes straight into the first request, and the dialog closes
                // after that request is sent.
                requestWithdrawInto(amount1, password, smsCode);
                payPasswordDialog.dismiss();
            }
        });

        payPasswordDialog.show();
    }

    public final void submitWithdraw() {
        BaseRequestBean body = new BaseRequestBean();

        DialogMaker.showProgressDialog(this, "提交中...");
        body.addParams("agrNo", selectedBankCard.getAgrNo());
        body.addParams("amount", withdrawAmountCents);
        body.addParams("payPassword", payPasswordValue);
        body.addParams("smsCode", smsCodeValue);

        // The reply is handled under code 100001 in onSuccess, which opens withdrawPayPwdH5Url
        // when the server returns one.
        HttpClient.payWithdraw(JSON.toJSONString(body.getBody()), WithdrawalActivity.this, 100001);

    }

    /**
     * 检查银行卡和短信验证码后输入支付密码
     */
    public final void validateSmsAndPay(final int amount) {
        if (selectedBankCard == null || TextUtils.isEmpty(selectedBankCard.getAgrNo())) {

            ToastHelper.showToast(mContext, "选择的银行卡有误，请重新选择");
            return;

        }

        // Only emptiness is checked here; the code is carried through the password dialog
        // unchanged.
        String smsCode = smsCodeInput.getText().toString().trim();

        if (TextUtils.isEmpty(smsCode)) {

            ToastHelper.showToast(mContext, "请输入短信验证码");
            return;
        }

        showPayPasswordDialog(amount, smsCode);
    }

    public final void requestWithdrawInto(int amount, String pwd, String smsCode) {
        // Saved for submitWithdraw, which runs only after the 100003 reply.
        withdrawAmountCents = amount;
        payPasswordValue = pwd;
        smsCodeValue = smsCode;

        BaseRequestBean body = new BaseRequestBean();
        DialogMaker.showProgressDialog(this, "提交中...");
        body.addParams("amount", amount);
        // This first request carries only the amount; code 100003 routes its reply.
        HttpClient.payWithdrawInto(JSON.toJSONString(body.getBody()), WithdrawalActivity.this, 100003);
    }

    public static final void handleClick(WithdrawalActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.method_layout_one:
                activity.hideCheckMarks();
                activity.selectedMethod = 9;
                activity.checkOne.setVisibility(View.VISIBLE);
                break;
            case R.id.method_layout_two:
                activity.hideCheckMarks();
                activity.selectedMethod = 8;
                activity.checkTwo.setVisibility(View.VISIBLE);
                break;
            case R.id.submit_button:
                activity.checkAndWithdraw();


                break;
            case R.id.btn_withdraw_full:
                // Fills in the balance from the WalletInfo2 stored by queryAccount, so it relies
                // on that query having succeeded.
                activity.amountInput.setText(WalletManager.getWalletInfo2().getBalance() + "");
                break;
            case R.id.tv_bank_card_name:
                // The chosen card comes back through onActivityResult.
                MyBankCardListActivity.startChooseCard(activity.mContext, 10001);
                break;

            case R.id.tv_sms_code:
                activity.requestCaptcha();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail() {
        // Called by PayHelper after the AliPay call made in case 10035.
        ToastHelper.showToast(this, "支付失败");
    }

    @Override
    public void onSuccess() {

        // A successful payment also closes the screen, which reports RESULT_OK.
        ToastHelper.showToast(this, "支付成功");

        finish();
    }

    static {
        // Sets clickJoinPoint when the class loads, before any onClick can use it.
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("WithdrawalActivity.java", WithdrawalActivity.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.fentatro.nong.user.wallet.WithdrawalActivity", "android.view.View", "v", "", "void"), 235);
    }

    // 将受检异常原样抛出
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
