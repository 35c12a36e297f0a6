/*
 * Runs a recharge screen where the user enters or taps an amount, has a bank card picked for them,
 * and submits a recharge for that card. On create, the screen builds the preset-amount grid and
 * loads the user's bank cards; the first card is preselected, or the card list is opened when
 * there are none. Clicks go through a double-click aspect before dispatchClick acts on them.
 * Server replies arrive in onSuccess by request code. A password web page, an SMS confirmation,
 * the WalletPay SDK or AliPay can each complete the payment. A success ends with a progress dialog
 * and a delayed finish through finishHandler.
 */
package com.fentatro.nong.user.wallet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aries.ui.view.radius.RadiusTextView;
import com.fenretix.sdk.wepay.interfaces.WalletPay;
import com.fenretix.sdk.wepay.net.bean.AuthType;
import com.fentatro.apilibrary.bean.BankCardBean;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.TagBean;
import com.fentatro.apilibrary.bean.UpayResponseBean;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.apilibrary.log.LogRecorder;
import com.fentatro.apilibrary.util.AspectDoubleClick;
import com.fentatro.apilibrary.util.PayHelper;
import com.fentatro.nong.zoom.HtmlContentActivity;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import app.net.AroundClosure;
import app.net.CacheStrategy;
import app.net.EventBusHelper;
import app.net.ImageLoader;
import app.net.ImageRequestBuilder;
import app.net.JoinPoint;
import app.net.JoinPointFactory;
import app.net.RefreshEvent;
import app.net.ViewHolderAdapter;

public class RechargeActivity extends UI implements View.OnClickListener, HttpInterface, PayHelper.IPayListener {

    /**
     * The two pay-type rows: tapping one sets selectedPayType to 9 (first) or 8 (second) and
     * leaves only its check mark visible.
     */
    public ConstraintLayout firstPayTypeLayout;
    public ConstraintLayout secondPayTypeLayout;

    public ImageView firstPayTypeCheck;
    public ImageView secondPayTypeCheck;

    public TextView titleMedal;
    public EditText amountInput;
    public Button confirmButton;
    public GridView amountGrid;
    public BaseAdapter tagAdapter;

    public LinearLayout smsLayout;
    public EditText smsCodeInput;

    public TextView bankCardView; //选择银行卡
    public LinearLayout bankCardLayout;
    public ImageView bankLogoView;
    public TextView bankNameView;
    public TextView cardNoView;

    /**
     * Card whose agrNo is sent with a recharge; set from the first loaded card or from the card
     * list result, and cleared after an SMS-confirmed success.
     */
    public BankCardBean selectedBankCard;

    /**
     * A grid position indexes both tagList and this array, so the two must keep the same length
     * and order.
     */
    public int[] amountPresets = {10, 50, 1000, 100, 500, 2000};
    public List<TagBean> tagList = new ArrayList<>();

    public int selectedPayType;

    /**
     * While true, the confirm button sends the SMS code for orderNo instead of starting a new
     * recharge, and taps on the preset grid are ignored.
     */
    public boolean isSmsStage = false;
    public String orderNo = "";

    public TextWatcher amountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Cuts the text to at most two decimals by deleting the third digit after the dot; for
        // "12.345" the dot is at 2, 6-2-1=3>2, so delete(5,6) leaves "12.34". Editing s here calls
        // this method again, so a longer tail such as "1.2345" is trimmed one digit per pass until
        // "1.23".
        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString().trim();
            int dotIndex = text.indexOf(".");
            if (dotIndex < 0) {
                return;
            }
            //保留两位小数
            if (text.length() - dotIndex - 1 > 2) {
                s.delete(dotIndex + 3, dotIndex + 4);
            }
        }
    };

    /**
     * Starts the screen for a result under request code 1000; CLEAR_TOP with SINGLE_TOP reuses an
     * instance already on top instead of stacking a second one.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RechargeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    public void finish() {
        // Every exit reports RESULT_OK, including a back press and the finish after a failed card
        // load.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    /**
     * Whole-yuan amount of the last submitted recharge.
     */
    public int amount = 0;

    /**
     * 填写充值明细
     */
    public final void submitRecharge() {
        // Checks run in this order: empty text, unparsable text, above 2000, zero after
        // truncation, then no card with an agrNo; the first that fails shows a toast and stops.
        String tmp = amountInput.getText().toString().trim();
        if (TextUtils.isEmpty(tmp)) {
            ToastHelper.showToast(this, "请输入充值金额");
            return;
        }
        BigDecimal bigDecimal;
        try {
            bigDecimal = new BigDecimal(tmp);
        } catch (NumberFormatException e) {
            // Text that is no number, such as a lone ".", counts as no amount.
            ToastHelper.showToast(this, "请输入充值金额");
            return;
        }
        // compareTo returns 1 only when strictly greater, so 2000 itself passes and 2000.01 is
        // refused.
        if (bigDecimal.compareTo(new BigDecimal("2000")) == 1) {
            ToastHelper.showToast(this, "单次最多充值2000元");
            return;
        }
        // intValue drops the fraction: "12.99" becomes 12 and "0.5" becomes 0, which the next
        // check refuses.
        amount = bigDecimal.intValue();

        if (amount == 0) {
            ToastHelper.showToast(this, "单次最低1元");
            return;
        }

        if (selectedBankCard == null || TextUtils.isEmpty(selectedBankCard.getAgrNo())) {
            ToastHelper.showToast(mContext, "请先选择银行卡");
            return;
        }
        try {
            requestRecharge(amount);
        } catch (Exception e) {
            ToastHelper.showToast(this, e.getMessage());
        }
    }

    //跳出WalletPay SDK
    public void startWalletPay(UpayResponseBean responseBean) {
        //WalletPay 接入方法集合
        WalletPay walletPay = WalletPay.Companion.getInstance();
        //初始化必须
        walletPay.init(this);
        //键盘不随机显示
        walletPay.setIsRandomKeyboard(false);
        //设置openSDK结果回调
        walletPay.setWalletPayCallback(new WalletPay.WalletPayCallback() {
            // SUCCESS and PROCESS both clear the amount and post RefreshEvent(0); any other status
            // only shows the SDK's error message, and a null status does nothing.
            @Override
            public void callback(@Nullable String source, @Nullable String status, @Nullable String errorMessage) {
                LogRecorder.getInstance().write("RECHARGE WalletPayCallback: source = " + source + ", status = " + status + ", errorMessage = " + errorMessage);
                if (status != null) {
                    if (status.equals("SUCCESS")) {
                        ToastHelper.showToast(RechargeActivity.this, "充值成功");
                        amountInput.setText("");
                        EventBusHelper.getInstance().post(new RefreshEvent(0));
                    } else if (status.equals("PROCESS")) {
                        ToastHelper.showToast(RechargeActivity.this, "充值成功，操作处理中");
                        amountInput.setText("");
                        EventBusHelper.getInstance().post(new RefreshEvent(0));
                    } else {
                        ToastHelper.showToast(RechargeActivity.this, errorMessage);
                    }
                }
            }
        });
        //调用
        LogRecorder.getInstance().write("RECHARGE evoke: getMerchantId = " + responseBean.getObject().getMerchantId() + ", getWalletId = " + responseBean.getObject().getWalletId() + ", name = " + AuthType.RECHARGE.name() + ", getRequestId = " + responseBean.getObject().getRequestId());

        // The callback is set before evoke so that it is already in place when the SDK reports the
        // result; all identifiers come from the object inside the server response.
        walletPay.evoke(responseBean.getObject().getMerchantId(), responseBean.getObject().getWalletId(), responseBean.getObject().getToken(), AuthType.RECHARGE.name(), responseBean.getObject().getRequestId() );

    }

    /**
     * Callers hide both marks first and then show one, so at most one pay type looks selected.
     */
    public final void hideTypeChecks() {
        firstPayTypeCheck.setVisibility(View.GONE);
        secondPayTypeCheck.setVisibility(View.GONE);
    }

    /**
     * Must run after setContentView, because each findView looks the view up in the inflated
     * layout.
     */
    public final void initUI() {
        firstPayTypeLayout = findView(R.id.layout_first_pay_type);
        secondPayTypeLayout = findView(R.id.layout_second_pay_type);
        firstPayTypeCheck = findView(R.id.iv_pay_one_check);
        secondPayTypeCheck = findView(R.id.iv_pay_two_check);

        titleMedal = findView(R.id.title_medal);

        amountInput = findView(R.id.et_account_in);
        confirmButton = findView(R.id.btn_next);
        amountGrid = findView(R.id.gv_container);
        amountInput.addTextChangedListener(amountWatcher);
        // The first pay type starts out ticked.
        hideTypeChecks();
        firstPayTypeCheck.setVisibility(View.VISIBLE);

        smsLayout = findView(R.id.layout_sms_code);
        smsCodeInput = findView(R.id.et_sms_code);

        bankCardView = findView(R.id.tv_bank_card);

        firstPayTypeLayout.setOnClickListener(this);
        secondPayTypeLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        //银行卡信息
        bankCardLayout = findView(R.id.layout_bank_card);
        bankLogoView = findView(R.id.iv_bank_icon);
        bankNameView = findView(R.id.tv_bank_name);
        cardNoView = findView(R.id.tv_card_no);

        bankCardView.setOnClickListener(this);
        bankCardLayout.setOnClickListener(this);
    }

    /**
     * The card request uses its own listener under tag 10083, so its reply does not reach the
     * activity's onSuccess switch. If the reply has no "list" key, nothing is selected. An empty
     * list opens the card chooser under 10001, whose pick returns through onActivityResult. A
     * failure closes the screen. onComplete removes the loading dialog.
     */
    public void loadBankCards() {
        DialogMaker.showProgressDialog(RechargeActivity.this, "加载中...");
        HttpClient.payBankCards(new HttpInterface() {
            @Override
            public void onSuccess(int code, BaseResponseData responseData) {
                JSONObject result = JSON.parseObject(JSON.toJSONString(responseData.getData()));
                if (result.containsKey("list")) {
                    List<BankCardBean> list = JSON.parseArray(result.getJSONArray("list").toJSONString(), BankCardBean.class);
                    if (list == null || list.size() == 0) {
                        ToastHelper.showToast(RechargeActivity.this, "获取银行卡信息失败，请先绑卡");
                        MyBankCardListActivity.startChooseCard(mContext, 10001);
                        return;
                    }
                    // The first card in the list becomes the default.
                    selectedBankCard = list.get(0);
                    showBankCardInfo();
                }
            }

            @Override
            public void onFailure(int code, String errorMessage) {
                ToastHelper.showToast(mContext, "获取银行卡信息错误：" + errorMessage);
                finish();
            }

            @Override
            public void onComplete() {
                DialogMaker.dismissProgressDialog();
            }

        }, 10083);
    }

    /**
     * 充值
     *
     * @param amount 充值金额
     */
    public final void requestRecharge(int amount) {
        // Checks the card again before sending agrNo and the amount under tag 100001. The progress
        // dialog opened here is closed in this activity's onSuccess or onFailure.
        if (selectedBankCard == null || TextUtils.isEmpty(selectedBankCard.getAgrNo())) {
            ToastHelper.showToast(mContext, "选择的银行卡有误，请重新选择");
            return;
        }

        BaseRequestBean builder = new BaseRequestBean();
        DialogMaker.showProgressDialog(RechargeActivity.this, "提交中...");
        builder.addParams("agrNo", selectedBankCard.getAgrNo());
        builder.addParams("amount", amount);
        HttpClient.payRecharge(JSON.toJSONString(builder.getBody()), this, 100001);
    }

    /**
     * 充值确认
     */
    public final void confirmSmsRecharge() {
        // Sends orderNo with the typed code under tag 100002; an empty code stops before any
        // dialog is shown.
        String smsCode = smsCodeInput.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            ToastHelper.showToast(mContext, "请输入验证码");
            return;
        }
        BaseRequestBean builder = new BaseRequestBean();
        DialogMaker.showProgressDialog(RechargeActivity.this, "提交中...");
        builder.addParams("orderNo", orderNo);
        builder.addParams("smsCode", smsCode);
        HttpClient.payRechargeConfirm(JSON.toJSONString(builder.getBody()), this, 100002);
    }

    /**
     * The card layout's background must be a GradientDrawable for the cast to work, and getBankBg
     * must be a color string that Color.parseColor accepts, or it throws IllegalArgumentException.
     * A missing logo URL is loaded as an empty string, and the memory cache is skipped.
     */
    public final void showBankCardInfo() {
        if (selectedBankCard == null) {
            return;
        }
        bankCardLayout.setVisibility(View.VISIBLE);

        GradientDrawable drawable = (GradientDrawable) bankCardLayout.getBackground();
        drawable.setColor(Color.parseColor(selectedBankCard.getBankBg()));

        bankNameView.setText(selectedBankCard.getBankName());
        cardNoView.setText(selectedBankCard.getCardNo());

        ImageRequestBuilder builder = ImageLoader.with(mContext).load(TextUtils.isEmpty(selectedBankCard.getBankLogo()) ? "" : selectedBankCard.getBankLogo()).
                skipMemoryCache(true)
                .diskCacheStrategy(CacheStrategy.ALL);
        builder.into(bankLogoView);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @androidx.annotation.Nullable @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed child screen is ignored for both request codes.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        //卡列表选择
        if (requestCode == 10001) {
            // The card list returns its pick as a serializable extra under "RESULT_DATA"; a null
            // pick keeps the field null and leaves the display unchanged.
            selectedBankCard = (BankCardBean) data.getSerializableExtra("RESULT_DATA");
            if (selectedBankCard != null) {
                bankCardView.setText(selectedBankCard.getCardNo());
                showBankCardInfo();
            }
        }
        //充值成功/失败
        if (requestCode == 10002) {
            // The password page returned OK, so the screen shows a dialog and closes through
            // finishHandler 2000 ms later.
            DialogMaker.showProgressDialog(mContext, "更新账户中");
            this.finishHandler.sendMessageDelayed(this.finishHandler.obtainMessage(1, 1), 2000);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "充值";
        setToolBar(com.payeasenet.service.sdk.R.id.toolbar, options);
        initUI();
        // One TagBean per preset, all unselected at start.
        for (int i = 0; i < amountPresets.length; i++) {
            tagList.add(new TagBean(amountPresets[i], false));
        }

        tagAdapter = new ViewHolderAdapter<TagBean>((ArrayList<TagBean>) tagList, R.layout.item_amount) {
            @Override
            public void convert(ViewHolder holder, TagBean bean) {
                RadiusTextView tagView = (RadiusTextView) holder.getView(R.id.tv_tag_value);
                tagView.setText(bean.getValue() + "");
                // A selected tag is drawn with a colorPrimary background and white text; the
                // others get a white background and black text.
                if (bean.isStatus()) {
                    tagView.getDelegate().setBackgroundColor(getResources().getColor(com.payeasenet.service.sdk.R.color.colorPrimary));
                    tagView.setTextColor(getResources().getColor(com.payeasenet.service.sdk.R.color.white));
                } else {
                    tagView.getDelegate().setBackgroundColor(getResources().getColor(com.payeasenet.service.sdk.R.color.white));
                    tagView.setTextColor(getResources().getColor(com.payeasenet.service.sdk.R.color.black));

                }
            }
        };
        amountGrid.setAdapter(tagAdapter);
        amountGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every tag, marks the tapped one, and writes its preset into the input
                // with the cursor at the end; an integer has no dot, so the decimal watcher leaves
                // it unchanged.
                if (isSmsStage) {
                    return;
                }
                for (int i = 0; i < tagList.size(); i++) {
                    tagList.get(i).setStatus(false);
                }
                tagList.get(position).setStatus(true);
                amountInput.setText(amountPresets[position] + "");
                amountInput.setSelection(amountInput.getText().length());
                tagAdapter.notifyDataSetChanged();
            }
        });

        loadBankCards();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the activity that startWalletPay handed to the SDK singleton through init.
        WalletPay.Companion.getInstance().releaseActivity();
    }

    /**
     * Describes the execution of onClick; it is built once in the static block below and passed
     * with every click to the aspect.
     */
    public static JoinPoint.JoinPointStaticPart ajcJoinPoint = null;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        JoinPointFactory factory = new JoinPointFactory("RechargeActivity.java", RechargeActivity.class);
        ajcJoinPoint = factory.makeStaticPart("method-execution", factory.makeMethodSig("1",
                "onClick", "com.fentatro.nong.user.wallet.RechargeActivity", "android.view.View", "v", "", "void"), 265);
    }

    /**
     * Holds the real per-view click handling; the confirm button's action depends on isSmsStage,
     * and both card views open the chooser under 10001.
     */
    public static final void dispatchClick(RechargeActivity activity, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.btn_next:
                //充值接口或充值确认
                if (!activity.isSmsStage) {
                    activity.submitRecharge();
                } else {
                    activity.confirmSmsRecharge();
                }
                break;
            case R.id.layout_first_pay_type:
                activity.hideTypeChecks();
                activity.selectedPayType = 9;
                activity.firstPayTypeCheck.setVisibility(View.VISIBLE);
                break;
            case R.id.layout_second_pay_type:
                activity.hideTypeChecks();
                activity.selectedPayType = 8;
                activity.secondPayTypeCheck.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_bank_card:
            case R.id.layout_bank_card:
                MyBankCardListActivity.startChooseCard(activity.mContext, 10001);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = JoinPointFactory.makeJoinPoint(ajcJoinPoint, this, this, v);
            AspectDoubleClick aspectOf = AspectDoubleClick.aspectOf();
            Object[] objects = new Object[]{this, v, joinPoint};
            aspectOf.onClickListener(new AroundClosure(objects).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public void onFailure(int code, String errorMessage) {
        ToastHelper.showToast(this, errorMessage);
        DialogMaker.dismissProgressDialog();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(int code, BaseResponseData responseData) {
        // Dispatches on the tag passed with each request.
        DialogMaker.dismissProgressDialog();
        switch (code) {
            case 100001:
                JSONObject result = JSON.parseObject(JSON.toJSONString(responseData.getData()));
                // Only a non-empty URL opens the password page under 10002; otherwise nothing more
                // happens after the dialog closes.
                if (result.containsKey("rechargePayPwdH5Url") && (!TextUtils.isEmpty(result.getString("rechargePayPwdH5Url")))) {
                    String url = result.getString("rechargePayPwdH5Url");
                    HtmlContentActivity.startForResult(mContext, 10002, url);
                }
                break;
            case 100002:
                JSONObject confirmFlag = JSON.parseObject(JSON.toJSONString(responseData.getData()));
                // Only a true "flag" counts as success: all input and stage state is reset, then
                // the screen closes 2000 ms later.
                if (confirmFlag.containsKey("flag") && confirmFlag.getBoolean("flag")) {
                    ToastHelper.showToast(mContext, "充值成功");
                    amountInput.setText("");
                    amountInput.setEnabled(true);
                    selectedBankCard = null;
                    isSmsStage = false;
                    smsLayout.setVisibility(View.GONE);
                    orderNo = "";
                    for (int i = 0; i < tagList.size(); i++) {
                        tagList.get(i).setStatus(false);
                    }
                    tagAdapter.notifyDataSetChanged();
                    confirmButton.setText("充值");

                    DialogMaker.showProgressDialog(mContext, "更新账户中");
                    this.finishHandler.sendMessageDelayed(this.finishHandler.obtainMessage(1, 1), 2000);
                }
                break;
            case 10080:
                // The reply is mapped to UpayResponseBean and opens the WalletPay SDK, whose
                // callback reports the result.
                UpayResponseBean responseBean = JSON.parseObject(JSON.toJSONString(responseData.getData()), UpayResponseBean.class);
                startWalletPay(responseBean);
                break;
            case 10035:
                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(responseData.getData()));
                // The "body" string is passed to AliPay with this activity as listener, so the
                // outcome reaches onSuccess() or onFail().
                String parameter = (String) jsonObject.get("body");
                PayHelper.getInstance().setIPayListener(this);
                PayHelper.getInstance().AliPay(this, parameter);
                ToastHelper.showToast(this, "处理成功");
                break;
        }
    }

    @Override
    public void onSuccess() {
        ToastHelper.showToast(this, "支付成功");
        finish();
    }

    @Override
    public void onFail() {
        ToastHelper.showToast(this, "支付失败");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity. Only
     * message what=1 acts: it closes the dialog and finishes the screen.
     */
    public final Handler finishHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                DialogMaker.dismissProgressDialog();
                finish();
            }
        }
    };

}
