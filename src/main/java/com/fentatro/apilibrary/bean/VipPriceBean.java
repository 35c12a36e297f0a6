package com.fentatro.apilibrary.bean;

/**
 * A membership price.
 */
public class VipPriceBean implements java.io.Serializable {

    private double price;
    private String name;

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
