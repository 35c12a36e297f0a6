package com.fentatro.apilibrary.bean;

/**
 * One who claimed a red packet, and how much.
 */
public class RedPacketReceiverBean implements java.io.Serializable {

    private String recvUserAccid;
    private String recvUserName;
    private String recvUserHeadImg;
    private double recvAmount;
    private double amount;
    private String recvTime;

    public String getRecvUserAccid() {
        return recvUserAccid;
    }

    public void setRecvUserAccid(String recvUserAccid) {
        this.recvUserAccid = recvUserAccid;
    }

    public String getRecvUserName() {
        return recvUserName;
    }

    public void setRecvUserName(String recvUserName) {
        this.recvUserName = recvUserName;
    }

    public String getRecvUserHeadImg() {
        return recvUserHeadImg;
    }

    public void setRecvUserHeadImg(String recvUserHeadImg) {
        this.recvUserHeadImg = recvUserHeadImg;
    }

    public double getRecvAmount() {
        return recvAmount;
    }

    public void setRecvAmount(double recvAmount) {
        this.recvAmount = recvAmount;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getRecvTime() {
        return recvTime;
    }

    public void setRecvTime(String recvTime) {
        this.recvTime = recvTime;
    }
}
