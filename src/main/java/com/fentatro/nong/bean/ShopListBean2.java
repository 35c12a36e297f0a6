/*
 * Holds one product list entry keyed by productId, with a name, an image, a price and a sales
 * count. Unlike ShopListBean, it has no second price and no toString.
 */
package com.fentatro.nong.bean;

public class ShopListBean2 {

    public String image;
    public double price;
    public int productId;
    /**
     * Sales count as an int, zero when unset.
     */
    public int sales;
    public String storeName;

    public String getImage() {
        return image;
    }

    public double getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public int getSales() {
        return sales;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setSales(int sales) {
        this.sales = sales;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
