package com.fentatro.apilibrary.bean;

/**
 * A group chat as listed.
 */
public class GroupBean implements java.io.Serializable {

    private String icon;
    private String tname;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }
}
