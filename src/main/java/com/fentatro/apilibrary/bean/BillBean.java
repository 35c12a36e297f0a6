/*
 * Records one account transaction as public fields: account number, amount, balance, service
 * amount, a direction and type as strings, a creation time string, and platform and third-party
 * order numbers; it adds no logic of its own and is Serializable through BaseBean.
 */
package com.fentatro.apilibrary.bean;

public class BillBean extends BaseBean {


    public String acctNo;
    /**
     * amount, balance and serviceAmount are doubles, so sums or comparisons made with them are
     * subject to binary floating-point rounding; for example 0.1 + 0.2 evaluates to
     * 0.30000000000000004.
     */
    public double amount;
    public double balance;
    /**
     * fundDirection is a free string, and this class enforces no set of allowed values.
     */
    public String fundDirection;
    /**
     * gmtCreate is kept as a raw string and never parsed here, so any date arithmetic has to parse
     * it first.
     */
    public String gmtCreate;
    public int id;
    public String platformOrderNo;
    public double serviceAmount;
    public String thirdOrderNo;
    public String trxType;

    public String getAcctNo() {
        return acctNo;
    }

    public double getAmount() {
        return amount;
    }

    public double getBalance() {
        return balance;
    }

    public String getFundDirection() {
        return fundDirection;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public int getId() {
        return id;
    }

    public String getPlatformOrderNo() {
        return platformOrderNo;
    }

    public double getServiceAmount() {
        return serviceAmount;
    }

    public String getThirdOrderNo() {
        return thirdOrderNo;
    }

    public String getTrxType() {
        return trxType;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setFundDirection(String fundDirection) {
        this.fundDirection = fundDirection;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPlatformOrderNo(String platformOrderNo) {
        this.platformOrderNo = platformOrderNo;
    }

    public void setServiceAmount(double serviceAmount) {
        this.serviceAmount = serviceAmount;
    }

    public void setThirdOrderNo(String thirdOrderNo) {
        this.thirdOrderNo = thirdOrderNo;
    }

    public void setTrxType(String trxType) {
        this.trxType = trxType;
    }
}
