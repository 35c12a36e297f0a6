/*
 * Represents one gift linked to a goods item by goodsId, with an id, image, name, count and a
 * selected flag; all fields are public and the accessors add no logic.
 */
package com.fentatro.apilibrary.bean;

public class GiftBean extends BaseBean {

    public int giftId;
    public String giftImg;
    public String giftName;
    public int giftNum;
    public int goodsId;
    /**
     * selected defaults to false, and its getter uses the isX form rather than getX.
     */
    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftName() {
        return giftName;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGiftId(int giftId) {
        this.giftId = giftId;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftNum(int giftNum) {
        this.giftNum = giftNum;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }
}
