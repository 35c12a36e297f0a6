/*
 * Stand-in for the map SDK (com.amap, not served): the device location and the map view are plain
 * stand-ins (the location is the first place of places.json); the place search answers from
 * places.json, by keyword and distance from a point.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;

public class AMapLocationClient {

    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener locationListener) {
        listener = locationListener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    /** Reports where the phone is: the first place of the seed list. */
    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (started && listener != null) {
                PoiItem here = PoiSearch.places().get(0);
                listener.onLocationChanged(new AMapLocation(here.getLatLonPoint().getLatitude(),
                        here.getLatLonPoint().getLongitude(), here.getProvinceName(), here.getCityName(), here.getAdName()));
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }
}
