/*
 * Holds the fields of a red packet message as a bean and serialises it with fastjson, which writes
 * every getter, including getTimestamp. The time field is filled with the creation time unless
 * setTime replaces it, and getTimestamp formats that value for display.
 */
package com.netease.nim.uikit.extension;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A red packet in a chat: its greeting, amount, sender, order numbers, kind and count.
 */
public class RedPacketAttachment implements MsgAttachment {

    private String message;
    private String redMmoeny;
    private String accid;
    private String requestId;
    private String orderNum;
    private String packetType;
    /**
     * This is an Integer, so an unset count stays null and fastjson leaves it out of the JSON
     * instead of writing 0.
     */
    private Integer packetCount;
    private String toExclusiveUserName;
    private String userName;
    private String source;
    /**
     * Set once when the object is built, in milliseconds since the epoch.
     */
    private long time = System.currentTimeMillis();

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRedMmoeny() {
        return redMmoeny;
    }

    public void setRedMmoeny(String redMmoeny) {
        this.redMmoeny = redMmoeny;
    }

    public String getAccid() {
        return accid;
    }

    public void setAccid(String accid) {
        this.accid = accid;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getPacketType() {
        return packetType;
    }

    public void setPacketType(String packetType) {
        this.packetType = packetType;
    }

    public Integer getPacketCount() {
        return packetCount;
    }

    public void setPacketCount(Integer packetCount) {
        this.packetCount = packetCount;
    }

    public String getToExclusiveUserName() {
        return toExclusiveUserName;
    }

    public void setToExclusiveUserName(String toExclusiveUserName) {
        this.toExclusiveUserName = toExclusiveUserName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** The time the packet was sent, as the chat shows it. */
    public CharSequence getTimestamp() {
        // The pattern has month and day but no year: in the device's time zone, 5 March at 14:07
        // becomes "03-05 14:07". A new formatter on each call keeps SimpleDateFormat, which is not
        // thread-safe, from being shared.
        return new java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(time));
    }
    @Override
    public String toJson(boolean send) {
        // Because getTimestamp is a getter, the output carries a "timestamp" text beside the raw
        // "time".
        return JSON.toJSONString(this);
    }
}
