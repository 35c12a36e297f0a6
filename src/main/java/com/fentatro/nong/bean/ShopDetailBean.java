/*
 * Groups one shop's SKUs with a delivery option and selection state. Selection exists twice, as
 * the boolean isSelected and the int selected, each with its own setter, and nothing keeps the two
 * in step. selectedCount is kept as given and is not computed from skus.
 */
package com.fentatro.nong.bean;

import java.util.List;

public class ShopDetailBean {

    public DistributionBean distribution;
    /**
     * Read by isSelected(), while getSelected() reads the int field.
     */
    public boolean isSelected;
    public int selected;
    public int selectedCount;
    public int shopId;
    public String shopName;
    public List<ShopSkuBean> skus;
    public String stateStr;
    public int status;

    public DistributionBean getDistribution() {
        return distribution;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public int getSelected() {
        return selected;
    }

    public int getSelectedCount() {
        return selectedCount;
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

    public String getStateStr() {
        return stateStr;
    }

    public int getStatus() {
        return status;
    }

    public void setDistribution(DistributionBean distribution) {
        this.distribution = distribution;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setSkus(List<ShopSkuBean> skus) {
        this.skus = skus;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * setSelected is overloaded, so the argument type decides which field changes: setSelected(1)
     * writes selected and setSelected(true) writes isSelected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
