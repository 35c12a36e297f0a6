package com.fentatro.apilibrary.bean;

/**
 * The wallet of the main back end: its money, on top of the account states.
 */
public class WalletInfo extends WalletInfo2 implements java.io.Serializable {

    private double money;

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
