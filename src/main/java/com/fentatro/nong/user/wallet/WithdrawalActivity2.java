/*
 * Runs a wallet screen that moves money out to a bank card and into the wallet. onCreate sets the
 * layout, initUI binds views and queries the account balance, and loadBankCards selects the first
 * bound card. A withdrawal passes validateAmount(2), then an SMS dialog, then submitWithdraw. A
 * transfer passes validateAmount(1), then submitTransfer. Both submits read the shared
 * withdrawAmount that the validation step stores, and the activity is its own HttpInterface, so
 * onSuccess tells replies apart by request code.
 */
package com.fentatro.nong.user.wallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fentatro.apilibrary.util.PayHelper;
import com.fentatro.nong.zoom.HtmlContentActivity;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;

import java.math.BigDecimal;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.net.EventBusHelper;
import app.net.CodeSender;
import app.net.VerifySmsCodeDialog;
import app.net.ImageCacheStrategy;
import app.net.ImageLoader;
import app.net.KeyboardHelper;
import app.net.WalletManager;
import app.net.RefreshEvent;

public class WithdrawalActivity2 extends UI implements View.OnClickListener, HttpInterface, PayHelper.IPayListener, CodeSender.CodeListener {

    /**
     * Written by checkWithdrawAmount and validateAmount once the text parses and is at most 2000,
     * then sent as "amount" by submitWithdraw and submitTransfer, so a submit must follow
     * validation of the same field.
     */
    private double withdrawAmount = 0D;
    private CodeSender codeSender;
    private EditText amountInput;
    private ImageView checkOne, checkTwo;
    /**
     * Set to 9 by the first method layout and 8 by the second; starts at 0 until one of them is
     * clicked.
     */
    private int selectedMethod;
    private TextView titleView;
    private Button submitButton;
    private TextView balanceText, balanceFillButton;

    private ConstraintLayout methodLayoutOne, methodLayoutTwo;
    private LinearLayout selectedBankCard;
    private ImageView bankLogoView;
    private TextView bankNameText, cardNumberText, bankCardText, smsCountdownText, walletBalanceText, withdrawBalanceText;
    private EditText withdrawAmountInput, transferAmountInput;
    private Button transferButton, withdrawButton;
    private BankCardBean selectedCard;
    //短信验证码
    private EditText smsCodeInput;
    /**
     * True from a successful SMS send until the 60 s timer finishes; requestCaptcha returns early
     * while it is set, so no second code can be requested during the countdown.
     */
    private boolean countingDown = false;
    private CountDownTimer countDownTimer;
    /**
     * Sent as "payPassword" by both submitWithdraw and submitTransfer; it starts as an empty
     * string.
     */
    private String payPasswordValue = "";
    private VerifySmsCodeDialog smsDialog = null;
    /**
     * Holds the code typed into the SMS dialog; onConfirm stores it just before calling
     * submitWithdraw, which sends it as "smsCode".
     */
    private String smsCodeValue;

    /**
     * Keeps at most two digits after the first dot. It is attached to amountInput and
     * transferAmountInput, not to withdrawAmountInput.
     */
    private TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String v = s.toString().trim();
            int idx = v.indexOf(".");
            if (idx < 0) {
                return;
            }
            // For "12.345", idx is 2 and 6 - 2 - 1 = 3 > 2, so the char at 5 is deleted, leaving
            // "12.34". Each deletion calls afterTextChanged again, so a longer paste is cut one
            // char per pass until two decimals remain.
            if (v.length() - idx - 1 > 2) {
                s.delete(idx+3, idx+4);
            }
        }
    };
    /**
     * dend == 0 means the edit ends at the very start of the field, so typing "0" or "." there
     * becomes "0."; returning null keeps the typed text as is.
     */
    private InputFilter leadingZeroFilter = (source, start, end, dest, dstart, dend) -> {
        String value = source.toString();
        if (dend == 0 && (value.equals("0") || value.equals("."))) {
            return "0.";
        }
        return null;
    };

    /**
     * Request codes that onActivityResult matches: the card chooser, and the page opened for
     * setting the withdrawal password.
     */
    private static final int REQUEST_CODE_CARD_BIND = 10001, REQUEST_CODE_SET_WITHDRAW_PASSWORD = 10002;



    /**
     * Opens the screen for result with request code 1000; the flags reuse an instance already on
     * top instead of stacking a new one.
     */
    public static void start (Activity activity) {
        Intent intent = new Intent(activity, WithdrawalActivity2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, 1000);
    }

    /**
     * CodeSender calls this once the image captcha is entered; the captcha then goes into the SMS
     * request.
     */
    @Override
    public void onCaptchaInput(String captcha) {
        submitCaptcha(captcha);
    }

    /**
     * Every exit reports RESULT_OK to the caller, including the finish after a failed card load.
     */
    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }

    /**
     * Checks the amount in order: empty, parse, at most 2000, at least 1. Only then does it
     * require a card with an agreement number before running validateCardAndSmsCode.
     */
    private void checkWithdrawAmount() {
        String inputAmount = amountInput.getText().toString().trim();
        if (TextUtils.isEmpty(inputAmount)) {
            ToastHelper.showToast(WithdrawalActivity2.this, "请输入提现金额");
            return;
        }
        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(inputAmount);
        } catch (NumberFormatException e) {
            // Text that is no number, such as a lone ".", counts as no amount.
            ToastHelper.showToast(WithdrawalActivity2.this, "请输入提现金额");
            return;
        }
        BigDecimal maxBigDecimal = new BigDecimal("2000");
        // compareTo returns 1 only when the amount is greater, so "2000" and "2000.00" pass and
        // "2000.01" is rejected.
        if (bigDecimal.compareTo(maxBigDecimal) == 1) {
            ToastHelper.showToast(WithdrawalActivity2.this,"单次最高提现2000元");
            return;
        }

        withdrawAmount = bigDecimal.doubleValue();

        // An amount below one yuan, such as "0" or "0.5", is rejected here.
        if (withdrawAmount < 1) {
            ToastHelper.showToast(WithdrawalActivity2.this,"单次最低1元");
            return;
        }

        // A card without an agreement number is treated the same as no card.
        if (null != selectedCard && !TextUtils.isEmpty(selectedCard.getAgrNo())) {
            try {
                // Any exception thrown inside is shown as a toast with its message instead of
                // ending the screen.
                validateCardAndSmsCode(withdrawAmount);
            } catch (Exception e) {
                ToastHelper.showToast(WithdrawalActivity2.this, e.getMessage());
            }
        } else {
            ToastHelper.showToast(mContext, "请先选择银行卡");
        }
    }

    /**
     * Used at start-up and after a successful transfer to reload the balances.
     */
    private void loadWalletBalance() {
        queryAccount();
    }

    /**
     * Must run after setContentView, since each findView resolves an id in that layout. It wires
     * every click to onClick and ends by querying the balance.
     */
    private void initUI() {
        methodLayoutOne = findView(R.id.method_layout_one);
        methodLayoutTwo = findView(R.id.method_layout_two);
        checkOne = findView(R.id.check_one);
        checkTwo = findView(R.id.check_two);
        titleView = findView(R.id.title_medal);
        amountInput = findView(R.id.amount_input);
        submitButton = findView(R.id.submit);
        balanceText = findView(R.id.balance);
        balanceFillButton = findView(R.id.fill_button);

        amountInput.addTextChangedListener(amountWatcher);

        // Hides both marks, then shows the first, so the first method looks chosen before any
        // click.
        hideCheckMarks();
        checkOne.setVisibility(View.VISIBLE);
        checkOne.setVisibility(View.VISIBLE);

        selectedBankCard = findView(R.id.selected_bank_card);
        bankLogoView = findView(R.id.bank_logo);
        bankNameText = findView(R.id.bank_name);
        cardNumberText = findView(R.id.card_number);

        methodLayoutOne.setOnClickListener(this);
        methodLayoutTwo.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        balanceFillButton.setOnClickListener(this);
        bankCardText = findView(R.id.bank_card_add);
        bankCardText.setOnClickListener(this);
        selectedBankCard.setOnClickListener(this);

        // The listener makes captcha input arrive at onCaptchaInput in this activity.
        codeSender = new CodeSender(this);
        codeSender.setCodeListener(this);

        smsCodeInput = findView(R.id.sms_code_input);

        smsCountdownText = findView(R.id.sms_countdown);
        smsCountdownText.setOnClickListener(this);

        walletBalanceText = findView(R.id.wallet_balance);
        withdrawBalanceText = findView(R.id.withdraw_balance);
        transferAmountInput = findView(R.id.transfer_amount_input);
        withdrawAmountInput = findView(R.id.withdraw_amount_input);
        transferButton = findView(R.id.transfer);
        withdrawButton = findView(R.id.withdraw);

        transferButton.setOnClickListener(this);
        withdrawButton.setOnClickListener(this);

        // Only the transfer field gets the two-decimal watcher. setFilters replaces any filters
        // the withdraw field had with the leading-zero filter.
        transferAmountInput.addTextChangedListener(amountWatcher);
        withdrawAmountInput.setFilters(new InputFilter[] {leadingZeroFilter});

        loadWalletBalance();
    }

    /**
     * Called for replies with code 10081. It binds the WalletPay singleton to this activity, turns
     * off the random keyboard and sets a callback. It then starts a WITHHOLDING flow with the
     * merchant, wallet, token and request ids from the reply.
     */
    void startWalletPay(UpayResponseBean bean) {
        WalletPay instance = WalletPay.Companion.getInstance();
        instance.init(this);
        instance.setIsRandomKeyboard(false);
        instance.setWalletPayCallback(new WalletPay.WalletPayCallback() {
            @Override
            public void callback(@Nullable String source, @Nullable String status, @Nullable String errorMessage) {
                LogRecorder.getInstance().write("WithdrawalActivity WalletPayCallback: source = " + source + ", status = " + status + ", errorMessage = " + errorMessage);
                // A null status is ignored. SUCCESS and PROCESS both clear amountInput and post
                // RefreshEvent(0); any other status shows errorMessage.
                if (status != null) {
                    if (status.equals("SUCCESS")) {
                        ToastHelper.showToast(WithdrawalActivity2.this, "提现成功");
                        amountInput.setText("");
                        EventBusHelper.getInstance().post(new RefreshEvent(0));
                    } else if (status.equals("PROCESS")) {
                        ToastHelper.showToast(WithdrawalActivity2.this, "提现成功，操作处理中");
                        amountInput.setText("");
                        EventBusHelper.getInstance().post(new RefreshEvent(0));
                    } else {
                        ToastHelper.showToast(WithdrawalActivity2.this, errorMessage);
                    }
                }
            }
        });
        // The token is logged as "***", so only the merchant, wallet and request ids reach the
        // log.
        LogRecorder.getInstance().write("WITHHOLDING evoke: getMerchantId = " + bean.getObject().getMerchantId() + ", getWalletId = " + bean.getObject().getWalletId() + ", getToken = ***" + ", name = " + AuthType.WITHHOLDING.name() + ", getRequestId = " + bean.getObject().getRequestId());
        instance.evoke(bean.getObject().getMerchantId(), bean.getObject().getWalletId(), bean.getObject().getToken(), AuthType.WITHHOLDING.name(), bean.getObject().getRequestId());
    }

    /**
     * Called before showing one mark, so at most one mark is visible.
     */
    private void hideCheckMarks() {
        checkOne.setVisibility(View.GONE);
        checkTwo.setVisibility(View.GONE);
    }

    /**
     * Uses its own HttpInterface with code 10083, so the reply does not pass through the
     * activity's onSuccess switch. When "list" holds cards, the first one is selected. An empty
     * list opens the card chooser. A reply without "list" changes nothing.
     */
    public void loadBankCards() {
        DialogMaker.showProgressDialog(WithdrawalActivity2.this, "加载中...");
        HttpClient.payBankCards(new HttpInterface() {
            @Override
            public void onSuccess(int requestCode, BaseResponseData response_data) {
                // Serializing the data and parsing it back gives a JSONObject whatever runtime
                // type getData returns.
                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(response_data.getData()));
                if (jsonObject.containsKey("list")) {
                    List<BankCardBean> bankCardBeans = JSON.parseArray(jsonObject.getJSONArray("list").toJSONString(), BankCardBean.class);
                    if (null != bankCardBeans && bankCardBeans.size() != 0) {
                        selectedCard = bankCardBeans.get(0);
                        refreshBankCardView();
                    } else {
                        ToastHelper.showToast(WithdrawalActivity2.this, "获取银行卡信息失败，请先绑卡");
                        MyBankCardListActivity.startChooseCard(mContext, REQUEST_CODE_CARD_BIND);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastHelper.showToast(mContext, "获取银行卡信息错误：" + msg);
                // A failed card load closes the screen, since a withdrawal needs a card.
                finish();
            }

            @Override
            public void onComplete() {
                DialogMaker.dismissProgressDialog();
            }
        }, 10083);
    }

    /**
     * Fetches the account with code 1. It stores the parsed WalletInfo2 in WalletManager, where
     * fill_button reads it, and shows both balances after a "¥" sign.
     */
    private void queryAccount() {
        DialogMaker.showProgressDialog(mContext, "");
        HttpClient.payQueryAccount(new HttpInterface() {
            @Override
            public void onSuccess(int requestCode, BaseResponseData response_data) {
                System.out.println("Wallet payQueryAccount onSuccess : " + JSON.toJSONString(response_data));
                WalletInfo2 info = JSON.parseObject(JSON.toJSONString(response_data.getData()), WalletInfo2.class);
                WalletManager.setAccountInfo(info);

                walletBalanceText.setText("¥" + info.getBalance());
                withdrawBalanceText.setText("¥" + info.getWithdrawBalance());
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                System.out.println("Wallet payQueryAccount onFailure : "+ errorMsg);
                // The dialog is dismissed here and again in onComplete, so it closes on either
                // path.
                DialogMaker.dismissProgressDialog();
            }

            @Override
            public void onComplete() {
                DialogMaker.dismissProgressDialog();
            }
        }, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_CARD_BIND) {
                selectedCard = (BankCardBean) data.getSerializableExtra("RESULT_DATA");
                if (null != selectedCard){
                    refreshBankCardView();
                    bankCardText.setText(selectedCard.getCardNo());
                }
            }
            if (requestCode == REQUEST_CODE_SET_WITHDRAW_PASSWORD) {
                // After the password page returns, the screen waits 2000 ms with a dialog, then
                // finishHandler closes it.
                DialogMaker.showProgressDialog(mContext, "更新账户中");
                // what = 1 is the value finishHandler checks before finishing.
                finishHandler.sendMessageDelayed(finishHandler.obtainMessage(1, 1), 2000);
            }
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.method_layout_one:
                hideCheckMarks();
                selectedMethod = 9;
                checkOne.setVisibility(View.VISIBLE);

                break;
            case R.id.method_layout_two:
                hideCheckMarks();
                selectedMethod = 8;
                checkTwo.setVisibility(View.VISIBLE);

                break;
            case R.id.selected_bank_card:
            case R.id.bank_card_add:
                //添加银行卡
                MyBankCardListActivity.startChooseCard(mContext, REQUEST_CODE_CARD_BIND);
                break;
            case R.id.submit:
                checkWithdrawAmount();
                break;
            case R.id.fill_button:
                // Copies the stored account balance into the field as text, e.g. 35.5 becomes
                // "35.5".
                amountInput.setText(WalletManager.getAccountInfo().getBalance() + "");
                break;
            case R.id.sms_countdown:
                requestCaptcha();
                break;
            case R.id.transfer:
                if (validateAmount(1)) {
                    submitTransfer();
                }
                break;
            case R.id.withdraw:
                if (validateAmount(2)) {
                    showSmsDialog();
                }
                break;
        }
    }

    /**
     * Ignored during the countdown. It hides the keyboard and loads an image captcha only if one
     * is not already showing.
     */
    public void requestCaptcha() {
        if (countingDown) {
            return;
        }
        KeyboardHelper.hideKeyboard(this);

        if (!codeSender.isShowing()) {
            codeSender.loadCaptcha("https://api2.paywallet.example/walletapi/api/common/captcha/forget_paypwd", true);
        }
    }

    /**
     * Keeps the last captcha entered.
     */
    private String captchaCode = "";
    /**
     * Sends the captcha with the "withdrawal" scene and code 10000. The reply reaches onSuccess,
     * which starts the countdown, or onFailure.
     */
    public void submitCaptcha(String code) {
        captchaCode = code;
        DialogMaker.showProgressDialog(this, getString(R.string.please_wait), false);
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.addParams("captchaCode", captchaCode);
        HttpClient.commonSmsPay("withdrawal", JSON.toJSONString(requestBean.getBody()), WithdrawalActivity2.this, 10000);
    }

    /**
     * Returns early with no card. getBankBg must be a string that Color.parseColor accepts, such
     * as "#RRGGBB", or it throws IllegalArgumentException. The layout background must be a
     * GradientDrawable for the cast to hold.
     */
    private void refreshBankCardView() {
        if (null == selectedCard) {
            return;
        }
        selectedBankCard.setVisibility(View.VISIBLE);
        GradientDrawable bgDrawable = (GradientDrawable) selectedBankCard.getBackground();
        bgDrawable.setColor(Color.parseColor(selectedCard.getBankBg()));
        bankNameText.setText(selectedCard.getBankName());
        cardNumberText.setText(selectedCard.getCardNo());
        // A null or empty logo is passed as "", and the memory cache is skipped for this load.
        ImageLoader.with(mContext).load(TextUtils.isEmpty(selectedCard.getBankLogo()) ? "" : selectedCard.getBankLogo()).skipMemoryCache(true).diskCacheStrategy(ImageCacheStrategy.DEFAULT).into(bankLogoView);
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, the main
     * thread, so finish runs there.
     */
    private Handler finishHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                DialogMaker.dismissProgressDialog();
                finish();
            }
        }
    };

    /**
     * The dialog is built once, with the user's mobile number, and reused on later clicks.
     * Confirming stores the code and submits the withdrawal.
     */
    private void showSmsDialog() {
        if (null == smsDialog) {
            smsDialog = new VerifySmsCodeDialog(mContext, WalletManager.getUserInfo().getMobile());
            smsDialog.setListener(new VerifySmsCodeDialog.ConfirmListener() {
                @Override
                public void onConfirm(String code) {
                    smsCodeValue = code;
                    submitWithdraw();
                }
            });
        }
        smsDialog.show();
    }

    /**
     * Type 1 reads the transfer field and type 2 the withdraw field, with the same empty, parse,
     * 2000 and 1 limits as checkWithdrawAmount. Only type 2 also requires a card with an agreement
     * number. For example, "0.5" fails the minimum, while "1500" passes and sets withdrawAmount to
     * 1500.0.
     */
    private boolean validateAmount(int type) {
        EditText inputView = null;
        inputView = type == 1 ? transferAmountInput : withdrawAmountInput;
        String inputAmount = inputView.getText().toString().trim();
        if (TextUtils.isEmpty(inputAmount)) {
            ToastHelper.showToast(this, type == 1 ? "请输入转入金额" : "请输入提现金额");
            return false;
        }
        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(inputAmount);
        } catch (NumberFormatException e) {
            // Text that is no number, such as a lone ".", counts as no amount.
            ToastHelper.showToast(this, type == 1 ? "请输入转入金额" : "请输入提现金额");
            return false;
        }
        BigDecimal maxBigDecimal = new BigDecimal("2000");
        if (bigDecimal.compareTo(maxBigDecimal) == 1) {
            ToastHelper.showToast(this,"单次最高操作2000元");
            return false;
        }

        withdrawAmount = bigDecimal.doubleValue();

        if (withdrawAmount < 1) {
            ToastHelper.showToast(this,"单次最低1元");
            return false;
        }

        if (type == 2) {
            if (null == selectedCard || TextUtils.isEmpty(selectedCard.getAgrNo())) {
                ToastHelper.showToast(mContext, "请先选择银行卡");
                return false;
            }
        }

        return true;
    }

    /**
     * Relies on selectedCard being non-null, as checked by validateAmount(2) before the dialog
     * opened. The reply arrives as code 100001.
     */
    private void submitWithdraw() {
        BaseRequestBean requestBean = new BaseRequestBean();
        DialogMaker.showProgressDialog(this, "提交中...");

        requestBean.addParams("agrNo", selectedCard.getAgrNo());
        requestBean.addParams("amount", withdrawAmount);
        requestBean.addParams("payPassword", payPasswordValue);
        requestBean.addParams("smsCode", smsCodeValue);
        HttpClient.payWithdraw(JSON.toJSONString(requestBean.getBody()), this, 100001);
    }

    /**
     * Checks the card first, then the SMS field, and toasts the first failure. It returns no
     * result and sends no request.
     */
    private void validateCardAndSmsCode(double amount) {
        if (null == selectedCard || TextUtils.isEmpty(selectedCard.getAgrNo())) {
            ToastHelper.showToast(mContext, "选择的银行卡有误，请重新选择");
            return ;
        }

        if (TextUtils.isEmpty(smsCodeInput.getText().toString().trim())) {
            ToastHelper.showToast(mContext, "请输入短信验证码");
            return ;
        }
    }


    /**
     * The reply arrives as code 100003, which clears the field and reloads the balance when "flag"
     * is true.
     */
    private void submitTransfer() {
        BaseRequestBean requestBean = new BaseRequestBean();
        DialogMaker.showProgressDialog(this, "提交中...");
        requestBean.addParams("amount", withdrawAmount);
        requestBean.addParams("payPassword", payPasswordValue);
        HttpClient.payWithdrawInto(JSON.toJSONString(requestBean.getBody()), this, 100003);
    }

    /**
     * setContentView must come before initUI. loadBankCards must follow initUI, because
     * refreshBankCardView writes to views bound there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nim_withdrawal_activity);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "提现";
        setToolBar(com.payeasenet.service.sdk.R.id.toolbar, options);
        initUI();

        loadBankCards();
    }

    /**
     * Cancelling the timer stops ticks from writing to views after destroy. releaseActivity drops
     * the activity that startWalletPay passed to init.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        WalletPay.Companion.getInstance().releaseActivity();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Left empty, so onSuccess and onFailure dismiss the progress dialog for requests sent with
     * this activity as the listener.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onFailure(int errorCode, String s) {
        ToastHelper.showToast(WithdrawalActivity2.this, s);
        DialogMaker.dismissProgressDialog();
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData response_data) {
        DialogMaker.dismissProgressDialog();
        switch (requestCode) {
            case 10000:
                ToastHelper.showToast(WithdrawalActivity2.this, "短信验证码发送成功");
                countingDown = true;
                // Runs for 60 s with 1 s ticks. Integer division turns 59999 ms into "59", and
                // onFinish clears countingDown so a new code can be requested.
                countDownTimer = new CountDownTimer(60000, 1000) {

                    public void onTick(long millisUntilFinished) {
                        smsCountdownText.setText((millisUntilFinished / 1000) + "S重新获取");
                    }

                    public void onFinish() {
                        smsCountdownText.setText("重新获取");
                        countingDown = false;
                    }
                };
                countDownTimer.start();
                break;

            case 10004:
                // The data is converted to a JSONObject and mapped to WalletInfo, which is stored
                // and shown as the withdrawable amount.
                WalletInfo walletInfo = ((JSONObject) JSON.toJSON(response_data.getData())).toJavaObject(WalletInfo.class);
                WalletManager.setWalletInfo(walletInfo);

                balanceText.setText("可提现金额" + walletInfo.getMoney() + "元");
                break;
            case 100001:
                JSONObject jsonObject2 = JSON.parseObject(JSON.toJSONString(response_data.getData()));
                // Opens the password page only when the reply has a non-empty
                // "withdrawPayPwdH5Url". Otherwise nothing happens beyond closing the dialog.
                if (jsonObject2.containsKey("withdrawPayPwdH5Url") && !TextUtils.isEmpty(jsonObject2.getString("withdrawPayPwdH5Url"))) {
                    String h5Url = jsonObject2.getString("withdrawPayPwdH5Url");
                    HtmlContentActivity.startForResult(mContext, REQUEST_CODE_SET_WITHDRAW_PASSWORD, h5Url);
                }
                break;
            case 10081:
                startWalletPay(JSON.parseObject(JSON.toJSONString(response_data.getData()), UpayResponseBean.class));
                break;
            case 10035:
                // Reads the "body" string and hands it to PayHelper.AliPay, with this activity as
                // the listener for onFail and onSuccess.
                String link = (String) JSON.parseObject(JSON.toJSONString(response_data.getData())).get("body");
                PayHelper.getInstance().setIPayListener(this);
                PayHelper.getInstance().AliPay(this, link);
                ToastHelper.showToast(this, "处理成功");
                break;

            case 100003:
                JSONObject intoObject = JSON.parseObject(JSON.toJSONString(response_data.getData()));
                // Only a true "flag" counts as success; otherwise the field is kept as entered.
                if (intoObject.containsKey("flag") && intoObject.getBoolean("flag")) {
                    ToastHelper.showToast(this, "转入成功");
                    transferAmountInput.setText("");
                    loadWalletBalance();
                }
                break;

        }
    }

    @Override
    public void onFail() {
        ToastHelper.showToast(WithdrawalActivity2.this, "支付失败");
    }

    @Override
    public void onSuccess() {
        ToastHelper.showToast(WithdrawalActivity2.this, "支付成功");
        finish();
    }
}
