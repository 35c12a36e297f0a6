/*
 * Plain data holder whose public fields are read and written directly or through matching getters
 * and setters, with no other logic; unlike most beans in this package it does not extend BaseBean,
 * so it is not marked Serializable.
 */
package com.fentatro.apilibrary.bean;

public class AboutUsBean {

    public String createDate;
    public String email;
    public int id;
    public String logo;
    /**
     * name is typed Object rather than String, so its runtime type depends on what fills it and
     * callers must check or cast it before using it as text.
     */
    public Object name;
    public String phone;
    public String updateDate;
    /**
     * version is kept as a string, so this class does no numeric comparison of versions.
     */
    public String version;


    public String getCreateDate() {
        return createDate;
    }

    public String getEmail() {
        return email;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public Object getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getVersion() {
        return version;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(Object name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
