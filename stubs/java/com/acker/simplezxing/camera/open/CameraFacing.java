/*
 * Stand-in for the QR scanner (com.acker.simplezxing, a device): the side a camera faces.
 */
package com.acker.simplezxing.camera.open;

public enum CameraFacing {
    BACK, FRONT
}
