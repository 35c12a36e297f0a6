/*
 * Carries one order for a detail view: identifiers, money amounts, receiver contact, the shop and
 * the ordered SKUs. orderPrice, discountPrice and logisticsPrice are separate doubles kept as
 * given. They are not combined here or checked against the skus. The skus list is stored and
 * returned by reference.
 */
package com.fentatro.nong.bean;

import java.util.List;

public class OrderDetailBean {

    /**
     * address and receiveAdress are two separate fields, and neither is filled from the other.
     */
    public String address;
    /**
     * Creation time is kept as a string and not parsed.
     */
    public String createTime;
    public double discountPrice;
    public double logisticsPrice;
    /**
     * A string identifier, distinct from the numeric orderId.
     */
    public String orderFormid;
    public int orderId;
    public double orderPrice;
    public String receiveAdress;
    public String receiveName;
    public String receivePhone;
    public int shopId;
    public String shopName;
    public List<ShopSkuBean> skus;
    /**
     * Order state as a raw int. Its codes are not mapped in this class.
     */
    public int state;

    public String getAddress() {
        return address;
    }

    public String getCreateTime() {
        return createTime;
    }

    public double getDiscountPrice() {
        return discountPrice;
    }

    public double getLogisticsPrice() {
        return logisticsPrice;
    }

    public String getOrderFormid() {
        return orderFormid;
    }

    public int getOrderId() {
        return orderId;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public String getReceiveAdress() {
        return receiveAdress;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public List<ShopSkuBean> getSkus() {
        return skus;
    }

    public int getState() {
        return state;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDiscountPrice(double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setLogisticsPrice(double logisticsPrice) {
        this.logisticsPrice = logisticsPrice;
    }

    public void setOrderFormid(String orderFormid) {
        this.orderFormid = orderFormid;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setReceiveAdress(String receiveAdress) {
        this.receiveAdress = receiveAdress;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Stores the given list without copying.
     */
    public void setSkus(List<ShopSkuBean> skus) {
        this.skus = skus;
    }

    public void setState(int state) {
        this.state = state;
    }
}
