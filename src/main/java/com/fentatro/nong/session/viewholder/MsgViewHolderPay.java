/*
 * Renders a payment-notification message as a card with no bubble. On each bind,
 * setAttachmentDataByMessage re-parses the message's raw attachment JSON and copies the title,
 * bank name, amount and notify type into the PayAttachment. bindContentView then writes those
 * values into the text views. inflateContentView has to run before bindContentView, because
 * binding writes to the view fields it assigns.
 */
package com.fentatro.nong.session.viewholder;

import android.util.Log;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentatro.nong.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.extension.PayAttachment;

import app.net.KeyboardHelper;

/**
 * 支付通知消息展示ViewHolder
 */
public class MsgViewHolderPay extends MsgViewHolderBase {

    public static final String TAG = "MsgViewHolderPay";
    public TextView tvOperation;
    public TextView tvMoney;
    public TextView tvPayName;
    public TextView tvDetails;
    public LinearLayout linearLayout;

    public MsgViewHolderPay(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_message_pay;
    }

    @Override
    public void inflateContentView() {
        tvOperation = (TextView) findViewById(R.id.tv_operation);
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvPayName = (TextView) findViewById(R.id.tv_pay_name);
        tvDetails = (TextView) findViewById(R.id.tv_details);
        linearLayout = (LinearLayout) findViewById(R.id.ll_message_pay_root);
    }

    @Override
    public void bindContentView(boolean resend) {
        // The cast expects only PayAttachment messages here. Values from the JSON overwrite the
        // attachment's own fields before anything is shown.
        PayAttachment attachment = (PayAttachment) message.getAttachment();
        setAttachmentDataByMessage(attachment);
        JSONObject jsonObject = JSON.parseObject(message.getAttachStr());
        Log.d(TAG, "bindContentView: " + attachment.toString());
        // Forces the root layout to the full display width, so the card spans the screen instead
        // of wrapping its text.
        setLayoutParams(ScreenUtil.getDisplayWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, linearLayout);
        tvOperation.setText(attachment.getNotifyTitle());
        // The amount is prefixed with the full-width yuan sign and formatted by
        // KeyboardHelper.formatMoney.
        tvMoney.setText("￥"+ KeyboardHelper.formatMoney(attachment.getMoney()));
        tvPayName.setText(attachment.getPayName());
        // finishTs is shown as raw text; when the key is absent the details view is cleared.
        tvDetails.setText(jsonObject.containsKey("finishTs") ? jsonObject.getString("finishTs") : "");
        attachment.getNotifyType();
    }

    private void setAttachmentDataByMessage(PayAttachment attachment) {
        // Each field is copied only when its key is present, so an absent key leaves the
        // attachment's existing value in place.
        JSONObject jsonObject = JSON.parseObject(message.getAttachStr());
        if (jsonObject.containsKey("notifyTitle")) {
            attachment.setNotifyTitle(jsonObject.getString("notifyTitle"));
        }
        if (jsonObject.containsKey("bankName")) {
            // Concatenating with an empty string turns a null bankName value into the text "null"
            // rather than null.
            attachment.setPayName("" + jsonObject.getString("bankName"));
        }
        if (jsonObject.containsKey("amount")) {
            attachment.setMoney(jsonObject.getDouble("amount"));
        }
        // tradeAmount is checked after amount, so it wins when both keys exist. For example,
        // amount 10 and tradeAmount 12.5 leave the money at 12.5.
        if (jsonObject.containsKey("tradeAmount")) {
            attachment.setMoney(jsonObject.getDouble("tradeAmount"));
        }
        if (jsonObject.containsKey("notifyType")) {
            // Exactly "WITHDRAW" maps to 2, and any other string maps to 1.
            attachment.setNotifyType(jsonObject.getString("notifyType").equals("WITHDRAW") ? 2 : 1);
        }
    }

    /**
     * Both layout flags are fixed, so every pay message is laid out the same way regardless of
     * sender.
     */
    @Override
    public boolean isMiddleItem() {
        return true;
    }

    @Override
    public boolean isShowBubble() {
        return false;
    }
}
