/*
 * Keeps one friend request as plain fields; setters store values unchecked and getters return
 * them. Serializable, so a whole request can be passed on through Java serialization.
 */
package com.fentatro.apilibrary.bean;

/**
 * A friend request: who asks, their message, when, and its state (3 = agreed).
 */
public class ApplyBean implements java.io.Serializable {

    private String headImage;
    private String username;
    private String msg;
    /**
     * The date is kept as the text given and is never parsed.
     */
    private String createDate;
    /**
     * When never set, type reads 0, which is not the agreed state 3.
     */
    private int type;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
