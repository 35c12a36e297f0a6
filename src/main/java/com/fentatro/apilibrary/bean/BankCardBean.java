/*
 * Holds one bank card's details as public fields: card number and type, the bank's name, code,
 * logo and background image, an agrNo string and an integer bindState; the accessors only pass
 * values through with no validation, and it is Serializable through BaseBean.
 */
package com.fentatro.apilibrary.bean;

public class BankCardBean extends BaseBean{

    public int id;
    /**
     * cardNo is stored exactly as given; no masking or formatting is done here, so anyone calling
     * getCardNo receives the full value that was set.
     */
    public String cardNo;
    public String cardType;
    public String bankName;
    public String bankLogo;
    public String bankBg;
    public String agrNo;
    public String bankCode;
    /**
     * bindState is a raw int with no range check and stays 0 until it is set.
     */
    public int bindState;

    public int getId() {
        return id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getBankBg() {
        return bankBg;
    }

    public String getAgrNo() {
        return agrNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public int getBindState() {
        return bindState;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankLogo(String bankLogo) {
        this.bankLogo = bankLogo;
    }

    public void setBankBg(String bankBg) {
        this.bankBg = bankBg;
    }

    public void setAgrNo(String agrNo) {
        this.agrNo = agrNo;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBindState(int bindState) {
        this.bindState = bindState;
    }
}
