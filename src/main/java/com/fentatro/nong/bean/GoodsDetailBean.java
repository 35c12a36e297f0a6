/*
 * Carries the detail of one product together with its shop, its SKU choices and its similar
 * products. The structure nests: names holds ShopSkuBean entries and similarProducts holds more
 * GoodsDetailBean objects, so one instance can form a tree of products. Fields mix received data
 * with selection state such as selectCount and selectSkuId. Each accessor reads or writes its
 * field directly with no copying, so changes made through a returned list show up in this bean.
 */
package com.fentatro.nong.bean;

import java.util.List;

public class GoodsDetailBean {

    public int classifyId;
    public int classifyNumber;
    /**
     * Kept apart from ifCollect, and nothing here keeps the two consistent.
     */
    public int collectId;
    /**
     * Collection flag held as an int, not a boolean. Its values are not interpreted in this class.
     */
    public int ifCollect;
    public String image;
    /**
     * Held independently of image. Neither one is derived from the other.
     */
    public List<String> images;
    /**
     * Delivery cost as a double, kept beside price and not added into it here.
     */
    public double logisticsPrice;
    /**
     * Holds ShopSkuBean entries, not strings.
     */
    public List<ShopSkuBean> names;
    public int number;
    public double originalPrice;
    public double price;
    public String productBrief;
    public int productId;
    public String productName;
    /**
     * selectCount and selectSkuId are set by callers and not derived from names.
     */
    public int selectCount;
    public int selectSkuId;
    public int shopId;
    public String shopLogo;
    public String shopName;
    /**
     * Each entry is a full GoodsDetailBean that can hold its own similarProducts list, and nothing
     * here limits how deep that nesting goes.
     */
    public List<GoodsDetailBean> similarProducts;
    public int skuId;
    public String text;

    public int getClassifyId() {
        return classifyId;
    }

    public int getClassifyNumber() {
        return classifyNumber;
    }

    public int getCollectId() {
        return collectId;
    }

    public int getIfCollect() {
        return ifCollect;
    }

    public String getImage() {
        return image;
    }

    /**
     * Returns the held list itself, so edits made by the caller change this bean.
     */
    public List<String> getImages() {
        return images;
    }

    public double getLogisticsPrice() {
        return logisticsPrice;
    }

    public List<ShopSkuBean> getNames() {
        return names;
    }

    public int getNumber() {
        return number;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPrice() {
        return price;
    }

    public String getProductBrief() {
        return productBrief;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public int getSelectSkuId() {
        return selectSkuId;
    }

    public int getShopId() {
        return shopId;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShopName() {
        return shopName;
    }

    public List<GoodsDetailBean> getSimilarProducts() {
        return similarProducts;
    }

    public int getSkuId() {
        return skuId;
    }

    public String getText() {
        return text;
    }

    public void setClassifyId(int classifyId) {
        this.classifyId = classifyId;
    }

    public void setClassifyNumber(int classifyNumber) {
        this.classifyNumber = classifyNumber;
    }

    public void setCollectId(int collectId) {
        this.collectId = collectId;
    }

    public void setIfCollect(int ifCollect) {
        this.ifCollect = ifCollect;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Stores the caller's list without copying, so later edits to that list show up here.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setLogisticsPrice(double logisticsPrice) {
        this.logisticsPrice = logisticsPrice;
    }

    public void setNames(List<ShopSkuBean> names) {
        this.names = names;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductBrief(String productBrief) {
        this.productBrief = productBrief;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public void setSelectSkuId(int selectSkuId) {
        this.selectSkuId = selectSkuId;
    }

    public void setShopId(int shopId) {
        this.shopId = shopId;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }


    /**
     * Stores the caller's list without copying. An entry may even be this same bean, since nothing
     * prevents it.
     */
    public void setSimilarProducts(List<GoodsDetailBean> similarProducts) {
        this.similarProducts = similarProducts;
    }

    public void setSkuId(int skuId) {
        this.skuId = skuId;
    }

    public void setText(String text) {
        this.text = text;
    }
}
