package com.fentatro.apilibrary.bean;

/**
 * A partner, with its logo.
 */
public class PartnerBean implements java.io.Serializable {

    private String name;
    private String logo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
