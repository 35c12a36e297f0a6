/*
 * Stand-in for the map SDK (com.amap, not served): the device location and the map view are plain
 * stand-ins (the location is the first place of places.json); the place search answers from
 * places.json, by keyword and distance from a point.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class AMap {

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private OnCameraChangeListener cameraListener;
    private LocationSource locationSource;
    private CameraPosition camera;

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    /** Turns the location layer on: the location source is asked for the phone's place. */
    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource == null) {
            return;
        }
        if (enabled) {
            locationSource.activate(location -> { });
        } else {
            locationSource.deactivate();
        }
    }

    /** Moves the map; once it has a centre, the listener hears of the move. */
    public void moveCamera(CameraUpdate update) {
        if (update.position != null) {
            camera = update.position;
        } else if (camera != null) {
            camera = new CameraPosition(camera.target, update.zoom, camera.tilt, camera.bearing);
        }
        if (camera != null && cameraListener != null) {
            cameraListener.onCameraChange(camera);
            cameraListener.onCameraChangeFinish(camera);
        }
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }
}
