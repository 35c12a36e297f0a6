/*
 * Stand-in for the liveness SDK (com.sensetime, a camera device that can't be had): the called members,
 * with no camera behind them.
 */
package com.sensetime.senseid.sdk.liveness.silent;

import android.content.Context;
import android.graphics.Rect;

import com.sensetime.senseid.sdk.liveness.silent.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;

/** With no camera, no frame is ever judged, so the listener hears nothing. */
public final class SilentLivenessApi {

    private SilentLivenessApi() {
    }

    static void init(Context context, String bundleId, String versionName, String apiKey, String apiSecret,
                     String uuid, String userId, String sourceType, String uid, OnLivenessListener onLivenessListener) {
    }

    static void init(Context context, String apiKey, String apiSecret, OnLivenessListener onLivenessListener) {
    }

    static void start() {
    }

    static void stop() {
    }

    static void release() {
    }

    static void cancel() {
    }

    public static void setFaceDistanceRate(float min, float max) {
    }

    public static void inputData(byte[] frame, PixelFormat format, Size previewSize, Rect faceBound,
                                 boolean landscape, int rotation) {
    }
}
