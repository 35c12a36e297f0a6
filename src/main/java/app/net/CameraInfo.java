/*
 * Immutable holder that pairs an opened camera with its id, its facing and the orientation value,
 * stored exactly as given.
 */
package app.net;

import android.hardware.Camera;

import com.acker.simplezxing.camera.open.CameraFacing;

public final class CameraInfo {

    public final int cameraId;
    public final Camera camera;
    public final CameraFacing facing;
    public final int orientation;

    public CameraInfo(int cameraId, Camera camera, CameraFacing facing, int orientation) {
        this.cameraId = cameraId;
        this.camera = camera;
        this.facing = facing;
        this.orientation = orientation;
    }

    public Camera getCamera() {
        return camera;
    }

    public CameraFacing getFacing() {
        return facing;
    }

    public int getOrientation() {
        return orientation;
    }

    @Override
    public String toString() {
        // For example, id 0 with orientation 90 prints as "Camera #0 : " followed by the facing's
        // toString, then ",90".
        return "Camera #" + cameraId + " : " + facing + ',' + orientation;
    }

}
