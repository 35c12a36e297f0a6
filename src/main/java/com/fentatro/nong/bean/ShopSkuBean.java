/*
 * Describes one SKU line, used inside GoodsDetailBean, ShopDetailBean and OrderDetailBean lists.
 * It holds the SKU's identity, display text, price, quantities, weight and a selection flag. The
 * no-argument constructor leaves every field at its default, while the (skuId, number) constructor
 * sets just those two fields. Fields are independent of one another.
 */
package com.fentatro.nong.bean;

public class ShopSkuBean {

    public String image;
    public String nameCode;
    public int number;
    public double price;
    public String productName;
    /**
     * A count separate from number, and nothing here ties the two together.
     */
    public int selectedCount;
    public int shopId;
    public String sku;
    public int skuId;
    public String skuName;
    /**
     * Stored as given, not derived. For price 2.5 and number 4 it stays 0 until setTotal is
     * called, for example with 10.0.
     */
    public double total;
    public String value;
    /**
     * Weight is a float, while the prices are doubles.
     */
    public float weight;
    /**
     * Reached through isItemSelected() and setItemSelected(), and false by default.
     */
    public boolean isItemSelected;

    public String getImage() {
        return image;
    }

    public String getNameCode() {
        return nameCode;
    }

    public int getNumber() {
        return number;
    }

    public double getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public int getShopId() {
        return shopId;
    }

    public String getSku() {
        return sku;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public double getTotal() {
        return total;
    }

    public String getValue() {
        return value;
    }

    public float getWeight() {
        return weight;
    }

    public boolean isItemSelected() {
        return isItemSelected;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setItemSelected(boolean itemSelected) {
        isItemSelected = itemSelected;
    }

    public void setNameCode(String nameCode) {
        this.nameCode = nameCode;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    /**
     * Sets only the SKU id and the quantity. Every other field keeps its default, so strings are
     * null and price is 0.
     */
    public ShopSkuBean(int skuId, int number) {
        this.skuId = skuId;
        this.number = number;
    }

    /**
     * Needed alongside the two-argument constructor, because declaring that one removes the
     * implicit default constructor.
     */
    public ShopSkuBean() {
    }
}
