package com.fentatro.apilibrary.bean;

/**
 * The wallet account of the pay back end: real-name (authState 2 = verified), account (acctState 1 = open), bound card, pay passwords and balances.
 */
public class WalletInfo2 implements java.io.Serializable {

    private int authState;
    private int acctState;
    private int bindCardState;
    private int payPwdState;
    private int thirdPayPwdState;
    private String walletId;
    private double balance;
    private double withdrawBalance;

    public int getAuthState() {
        return authState;
    }

    public void setAuthState(int authState) {
        this.authState = authState;
    }

    public int getAcctState() {
        return acctState;
    }

    public void setAcctState(int acctState) {
        this.acctState = acctState;
    }

    public int getBindCardState() {
        return bindCardState;
    }

    public void setBindCardState(int bindCardState) {
        this.bindCardState = bindCardState;
    }

    public int getPayPwdState() {
        return payPwdState;
    }

    public void setPayPwdState(int payPwdState) {
        this.payPwdState = payPwdState;
    }

    public int getThirdPayPwdState() {
        return thirdPayPwdState;
    }

    public void setThirdPayPwdState(int thirdPayPwdState) {
        this.thirdPayPwdState = thirdPayPwdState;
    }

    public String getWalletId() {
        return walletId;
    }

    public void setWalletId(String walletId) {
        this.walletId = walletId;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getWithdrawBalance() {
        return withdrawBalance;
    }

    public void setWithdrawBalance(double withdrawBalance) {
        this.withdrawBalance = withdrawBalance;
    }
}
