package com.fentatro.apilibrary.bean;

import java.util.List;

/**
 * Holds one goods item with its shop, name, content, prices, counts, status, image strings and
 * lists, cart and keep ids, and an attached gift list with one chosen gift; fields are public, and
 * each accessor reads or writes its field directly with no checks.
 */
public class GoodsBean extends BaseBean {

    public int cartId;
    /**
     * cartSelected defaults to false and, like every field here, can be read or written directly
     * as well as through its accessors, with the same effect either way.
     */
    public boolean cartSelected;
    public String giftType;
    public String goodsContent;
    public int goodsId;
    public String goodsImg;
    public String goodsName;
    public int goodsNum;
    /**
     * goodsPrice and linePrice are doubles, so totals built from them can carry rounding error;
     * for example 0.1 * 3 evaluates to 0.30000000000000004 rather than 0.3.
     */
    public double goodsPrice;
    public String goodsType;
    public double linePrice;
    public String listImg;
    public int saleNum;
    public int shopId;
    public String status;
    /**
     * giftList stays null until set, and getGiftList returns the stored list object itself, so
     * changes made through the returned list affect this bean.
     */
    public List<GiftBean> giftList;
    /**
     * listImgArray, storeImgsArray and storePapersArray sit beside the single listImg and goodsImg
     * strings, and nothing here derives one form from the other.
     */
    public List<String> listImgArray;
    public List<String> storeImgsArray;
    public List<String> storePapersArray;
    //礼物
    public int userGiftId;
    /**
     * keepId and keepNum are plain ints that stay 0 until set.
     */
    public int keepId;
    public int keepNum;

    /**
     * selectGift is a separate reference from giftList: setting it does not check that the gift is
     * one of giftList's entries or call setSelected on it, so the gift's own selected flag and
     * this field can disagree.
     */
    public GiftBean selectGift;


    public int getKeepNum() {
        return keepNum;
    }

    public void setKeepNum(int keepNum) {
        this.keepNum = keepNum;
    }

    public int getUserGiftId() {
        return userGiftId;
    }

    public void setUserGiftId(int userGiftId) {
        this.userGiftId = userGiftId;
    }

    public int getKeepId() {
        return keepId;
    }

    public void setKeepId(int keepId) {
        this.keepId = keepId;
    }

    public GiftBean getSelectGift() {
        return selectGift;
    }

    public void setSelectGift(GiftBean selectGift) {
        this.selectGift = selectGift;
    }

    public int getCartId() {
        return cartId;
    }

    public boolean isCartSelected() {
        return cartSelected;
    }

    public String getGiftType() {
        return giftType;
    }

    public String getGoodsContent() {
        return goodsContent;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public double getLinePrice() {
        return linePrice;
    }

    public String getListImg() {
        return listImg;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public int getShopId() {
        return shopId;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getListImgArray() {
        return listImgArray;
    }

    public List<String> getStoreImgsArray() {
        return storeImgsArray;
    }

    public List<String> getStorePapersArray() {
        return storePapersArray;
    }

    public void setCartId(int cartId) {
        this.cartId = cartId;
    }

    public void setCartSelected(boolean cartSelected) {
        this.cartSelected = cartSelected;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public void setGoodsContent(String goodsContent) {
        this.goodsContent = goodsContent;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setLinePrice(double linePrice) {
        this.linePrice = linePrice;
    }

    public void setListImg(String listImg) {
        this.listImg = listImg;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setListImgArray(List<String> listImgArray) {
        this.listImgArray = listImgArray;
    }

    public void setStoreImgsArray(List<String> storeImgsArray) {
        this.storeImgsArray = storeImgsArray;
    }

    public void setStorePapersArray(List<String> storePapersArray) {
        this.storePapersArray = storePapersArray;
    }

    public List<GiftBean> getGiftList() {
        return giftList;
    }

    public void setGiftList(List<GiftBean> giftList) {
        this.giftList = giftList;
    }
}
