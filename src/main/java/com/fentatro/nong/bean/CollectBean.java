/*
 * Plain data holder for a collected product, combining collection, product, shop and SKU ids with
 * display fields. Each field is public and each accessor reads or writes it directly, with no
 * validation or conversion. Prices stay as double, and a field never set keeps the Java default of
 * zero or null.
 */
package com.fentatro.nong.bean;

public class CollectBean {


    /**
     * Identifies the collection entry itself, separate from productId and skuId.
     */
    public int collectId;
    public String image;
    /**
     * Kept beside price with no check on which one is larger.
     */
    public double originalPrice;
    public double price;
    public int productId;
    public String productName;
    /**
     * Stored as a raw int. Its codes are not interpreted in this class.
     */
    public int shelveState;
    public int shopId;
    public int skuId;

    public int getCollectId() {
        return collectId;
    }

    public String getImage() {
        return image;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getShelveState() {
        return shelveState;
    }

    public int getShopId() {
        return shopId;
    }

    public int getSkuId() {
        return skuId;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setShelveState(int shelveState) {
        this.shelveState = shelveState;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }
}
