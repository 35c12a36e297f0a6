/*
 * Holds one product list entry with id, name, image, price and a second price otPrice. Its
 * toString prints all five fields.
 */
package com.fentatro.nong.bean;

public class ShopListBean {

    public int id;
    public String image;
    public String storeName;
    public double price;
    public double otPrice;

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public double getOtPrice() {
        return otPrice;
    }

    public double getPrice() {
        return price;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOtPrice(double otPrice) {
        this.otPrice = otPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public String toString() {
        // Text fields are wrapped in single quotes, so a null image prints as 'null'. For example:
        // ShopListBean{id=3, image='a.png', storeName='Tea', price=9.5, otPrice=12.0}.
        return "ShopListBean{" +
                "id=" + id +
                ", image='" + image + '\'' +
                ", storeName='" + storeName + '\'' +
                ", price=" + price +
                ", otPrice=" + otPrice +
                '}';
    }
}
