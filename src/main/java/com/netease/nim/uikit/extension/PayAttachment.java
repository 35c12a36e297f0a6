/*
 * Holds the four fields of a payment notice and turns them into JSON through fastjson's
 * getter-based serialisation. The output is the same whatever the send flag.
 */
package com.netease.nim.uikit.extension;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A payment notice in a chat: its title, the bank or pay name, the amount and its kind (1 pay, 2 withdrawal).
 */
public class PayAttachment implements MsgAttachment {

    private String notifyTitle;
    private String payName;
    private double money;
    private int notifyType;

    public String getNotifyTitle() {
        return notifyTitle;
    }

    public void setNotifyTitle(String notifyTitle) {
        this.notifyTitle = notifyTitle;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    @Override
    public String toString() {
        // The fields are joined with spaces: title "T", name "N" and money 12.5 give "T N 12.5".
        // An unset string shows as "null" and an unset amount as 0.0.
        return notifyTitle + " " + payName + " " + money;
    }
    @Override
    public String toJson(boolean send) {
        return JSON.toJSONString(this);
    }
}
