/*
 * Describes one bill record in detail, with amounts, order status, payment name, serial number and
 * several time strings; it does not extend BaseBean, so unlike most beans here it is not
 * Serializable, and its setters store values without any checks.
 */
package com.fentatro.apilibrary.bean;

public class BillDetailBean {


    /**
     * completeTime, createDate, finalDateTime, formerlyOrderTime and theTransferTime are all plain
     * strings with no parsing or format check in this class.
     */
    public String completeTime;
    public String createDate;
    public String finalDateTime;
    /**
     * fkId, id, sendMoneyStr and tradeRecordId are typed Object, so their runtime type depends on
     * whatever fills them and callers must check the type before casting.
     */
    public Object fkId;
    public String fkName;
    public String formerlyOrderTime;
    public String icon;
    public Object id;
    /**
     * money holds the amount as a double while moneyStr carries a separate text form; nothing here
     * keeps the two in step, so setting one leaves the other unchanged.
     */
    public double money;
    public String moneyStr;
    public String operation;
    public String orderStatus;
    public String payName;
    public Object sendMoneyStr;
    public String serialNumber;
    public String theTransferTime;
    public Object tradeRecordId;
    /**
     * type is a raw int code that stays 0 until set, and no meaning or range is enforced here.
     */
    public int type;
    public int userId;

    public String getCompleteTime() {
        return completeTime;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getFinalDateTime() {
        return finalDateTime;
    }

    public Object getFkId() {
        return fkId;
    }

    public String getFkName() {
        return fkName;
    }

    public String getFormerlyOrderTime() {
        return formerlyOrderTime;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Because the id is returned as Object, two ids must be compared with equals, since == would
     * compare references for boxed numbers.
     */
    public Object getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public String getMoneyStr() {
        return moneyStr;
    }

    public String getOperation() {
        return operation;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayName() {
        return payName;
    }

    public Object getSendMoneyStr() {
        return sendMoneyStr;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public String getTheTransferTime() {
        return theTransferTime;
    }

    public Object getTradeRecordId() {
        return tradeRecordId;
    }

    public int getType() {
        return type;
    }

    public int getUserId() {
        return userId;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFinalDateTime(String finalDateTime) {
        this.finalDateTime = finalDateTime;
    }

    public void setFkId(Object fkId) {
        this.fkId = fkId;
    }

    public void setFkName(String fkName) {
        this.fkName = fkName;
    }

    public void setFormerlyOrderTime(String formerlyOrderTime) {
        this.formerlyOrderTime = formerlyOrderTime;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    /**
     * Any Object, including null, is accepted and stored as is.
     */
    public void setId(Object id) {
        this.id = id;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setMoneyStr(String moneyStr) {
        this.moneyStr = moneyStr;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public void setSendMoneyStr(Object sendMoneyStr) {
        this.sendMoneyStr = sendMoneyStr;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTheTransferTime(String theTransferTime) {
        this.theTransferTime = theTransferTime;
    }

    public void setTradeRecordId(Object tradeRecordId) {
        this.tradeRecordId = tradeRecordId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
