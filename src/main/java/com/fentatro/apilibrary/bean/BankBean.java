/*
 * Describes a bank by id, code, name and two image strings, is Serializable through BaseBean, and
 * supplies its name as the label that a picker view shows for each entry.
 */
package com.fentatro.apilibrary.bean;

import app.net.PickerViewData;

public class BankBean extends BaseBean implements PickerViewData {

    public int id;
    public String bankCode;
    public String bankName;
    public String bankLogo;
    public String bankBg;

    public int getId() {
        return id;
    }

    public String getBankCode() {
        return bankCode;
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

    public void setId(int id) {
        this.id = id;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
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

    /**
     * Returns bankName unchanged, so a bank whose name was never set gives a null label, and the
     * code, logo and background fields play no part in what the picker shows.
     */
    @Override
    public String getPickerViewText() {
        return bankName;
    }
}
