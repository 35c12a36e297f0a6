/*
 * Stand-in for the map SDK (com.amap, not served): the device location and the map view are plain
 * stand-ins (the location is the first place of places.json); the place search answers from
 * places.json, by keyword and distance from a point.
 */
package com.amap.api.location;

public class AMapLocation {

    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;

    public AMapLocation(double latitude, double longitude, String province, String city, String district) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public int getErrorCode() {
        return 0;
    }

    public String getErrorInfo() {
        return "success";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
