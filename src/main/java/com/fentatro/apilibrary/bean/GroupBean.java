/*
 * Keeps one group as plain fields; every setter stores its argument unchecked and every getter
 * returns it. Being Serializable, a whole instance, member list included, can be passed on through
 * Java serialization. For that to succeed, the list given to setMemberNames must itself be
 * serializable.
 */
package com.fentatro.apilibrary.bean;

import java.util.List;

/**
 * A group as its member sees it: the server id beside the IM team id, its icon, name, settings and texts,
 * the member's role ("owner", "manager" or "normal") and name in it, and the members' names.
 */
public class GroupBean implements java.io.Serializable {

    private String icon;
    /**
     * id and tid are not derived from each other. Each is stored as given, so both must be set for
     * the server and the IM sides to find the same group.
     */
    private String id;
    private String tid;
    private String tname;
    /**
     * privateMode is a string, not a boolean, so it holds whatever value it was given.
     */
    private String privateMode;
    private String introduce;
    private String extension;
    private String announcement;
    /**
     * role is a plain string that nothing here normalizes, so checks against "owner", "manager" or
     * "normal" only match an exact value.
     */
    private String role;
    private String talkName;
    /**
     * The getter returns this very list, not a copy, so changes made through it change this bean.
     * It is null until it is set.
     */
    private List<String> memberNames;

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getPrivateMode() {
        return privateMode;
    }

    public void setPrivateMode(String privateMode) {
        this.privateMode = privateMode;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(String announcement) {
        this.announcement = announcement;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getTalkName() {
        return talkName;
    }

    public void setTalkName(String talkName) {
        this.talkName = talkName;
    }

    public List<String> getMemberNames() {
        return memberNames;
    }

    public void setMemberNames(List<String> memberNames) {
        this.memberNames = memberNames;
    }
}
