/*
 * Stand-in for the map SDK (com.amap, not served): the device location and the map view are plain
 * stand-ins (the location is the first place of places.json); the place search answers from
 * places.json, by keyword and distance from a point.
 */
package com.amap.api.location;

public class AMapLocationClientOption {

    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    private AMapLocationMode mode = AMapLocationMode.Hight_Accuracy;
    private boolean once;

    public AMapLocationClientOption setLocationMode(AMapLocationMode locationMode) {
        mode = locationMode;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        once = onceLocation;
        return this;
    }
}
