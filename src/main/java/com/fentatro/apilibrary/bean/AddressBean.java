/*
 * Keeps one picked place as plain fields with no checks; each setter stores its argument as given
 * and each getter returns it. Being Serializable, a whole instance can be passed on through Java
 * serialization.
 */
package com.fentatro.apilibrary.bean;

/**
 * A place picked on the map: its name, address, point and region.
 */
public class AddressBean implements java.io.Serializable {

    private String name;
    private String address;
    /**
     * Latitude and longitude read 0.0 when never set, so an unset point looks the same as the
     * point 0,0.
     */
    private double lat;
    private double lon;
    /**
     * Province, city and district are separate strings, and each stays null until its own setter
     * runs.
     */
    private String province;
    private String city;
    private String district;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
