/*
 * Carries the transfer amount as an unparsed string and writes it out with fastjson whatever the
 * send flag.
 */
package com.netease.nim.uikit.extension;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A money transfer.
 */
public class TransferAttachment implements MsgAttachment {

    private String amount;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    @Override
    public String toJson(boolean send) {
        return JSON.toJSONString(this);
    }
}
