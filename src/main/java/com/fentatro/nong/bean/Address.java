/*
 * Holds one address as plain fields, each with a getter and a setter. No method checks, converts
 * or links values, so the shop-form fields and the profile-form fields are independent and a
 * caller reads only the set it filled. Because it is Serializable, an instance can be put whole
 * into an Intent extra or a Bundle.
 */
package com.fentatro.nong.bean;

/**
 * A delivery address: the shop's form (receive*, ifDefault) and the profile's form (realName, phone, the region parts, isDefault).
 */
public class Address implements java.io.Serializable {

    /**
     * An int that is never set reads as 0, so a fresh Address cannot tell "no id" from id 0.
     */
    private int id;
    private int receiveId;
    private String receiveName;
    private String receivePhone;
    /**
     * The shop form's whole address as one string. It is separate from province, city, district
     * and detail, and none of those setters fills it.
     */
    private String receiveAdress;
    /**
     * The shop form's default flag, kept as an int rather than a boolean. Nothing ties it to
     * isDefault, so setting one leaves the other as it was.
     */
    private int ifDefault;
    private String realName;
    private String phone;
    private String province;
    private String city;
    private String district;
    private String detail;
    /**
     * The profile form's default flag. Like ifDefault it reads as 0 until it is set.
     */
    private int isDefault;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getReceiveId() {
        return receiveId;
    }

    public void setReceiveId(int receiveId) {
        this.receiveId = receiveId;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public String getReceiveAdress() {
        return receiveAdress;
    }

    public void setReceiveAdress(String receiveAdress) {
        this.receiveAdress = receiveAdress;
    }

    public int getIfDefault() {
        return ifDefault;
    }

    public void setIfDefault(int ifDefault) {
        this.ifDefault = ifDefault;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }
}
