/*
 * Declares a liveness check that is fed camera frames one at a time, each with its pixel format,
 * preview size, the face's bounds in the preview, orientation and rotation. It also declares
 * FutureTask-based creation of a storage folder, saving of a picture, and a getter for the image
 * file.
 */
package app.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import com.sensetime.senseid.sdk.liveness.silent.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;

import java.io.File;
import java.util.concurrent.FutureTask;

/**
 * A liveness check over the camera's frames, and the picture it keeps.
 */
public interface LivenessDetector {

    void startLiveness();

    void inputFrame(byte[] frameData, PixelFormat pixelFormat, Size previewSize, Rect faceBoundInPreview,
                    boolean isLandscape, int rotation);

    void releaseOrCancel();

    void stopLiveness();

    FutureTask<Integer> createStorageDir(Context context);

    FutureTask<Integer> saveImage(Context context, Bitmap bitmap);

    File getImageFile();
}
