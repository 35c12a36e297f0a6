/*
 * Stand-in for the map SDK (com.amap, not served): the device location and the map view are plain
 * stand-ins (the location is the first place of places.json); the place search answers from
 * places.json, by keyword and distance from a point.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
