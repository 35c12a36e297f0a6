package com.fentatro.apilibrary.bean;

import java.util.List;

/**
 * A red packet: its sender, greeting, kind, count, amount and who claimed it.
 */
public class RedPacketDetailBean implements java.io.Serializable {

    private String sendUserAccid;
    private String sendUserName;
    private String sendUserHeadImg;
    private String sendTime;
    private String recvTime;
    private String msg;
    private String packetType;
    private int packetCount;
    private double packetAmount;
    private double amount;
    private List<RedPacketReceiverBean> receivers;

    public String getSendUserAccid() {
        return sendUserAccid;
    }

    public void setSendUserAccid(String sendUserAccid) {
        this.sendUserAccid = sendUserAccid;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getSendUserHeadImg() {
        return sendUserHeadImg;
    }

    public void setSendUserHeadImg(String sendUserHeadImg) {
        this.sendUserHeadImg = sendUserHeadImg;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public String getRecvTime() {
        return recvTime;
    }

    public void setRecvTime(String recvTime) {
        this.recvTime = recvTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPacketType() {
        return packetType;
    }

    public void setPacketType(String packetType) {
        this.packetType = packetType;
    }

    public int getPacketCount() {
        return packetCount;
    }

    public void setPacketCount(int packetCount) {
        this.packetCount = packetCount;
    }

    public double getPacketAmount() {
        return packetAmount;
    }

    public void setPacketAmount(double packetAmount) {
        this.packetAmount = packetAmount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public List<RedPacketReceiverBean> getReceivers() {
        return receivers;
    }

    public void setReceivers(List<RedPacketReceiverBean> receivers) {
        this.receivers = receivers;
    }
}
