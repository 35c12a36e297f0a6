package com.fentatro.apilibrary.bean;

/**
 * An amount to pick on the recharge screen; status marks the picked one.
 */
public class TagBean implements java.io.Serializable {

    private int value;
    private boolean status;

    public TagBean() {
    }

    public TagBean(int value, boolean status) {
        this.value = value;
        this.status = status;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
