/*
 * Stand-in for the liveness SDK (com.sensetime, a camera device that can't be had): the called members,
 * with no camera behind them.
 */
package com.sensetime.senseid.sdk.liveness.silent.common.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageUtil {

    private ImageUtil() {
    }

    /** Writes the picture as a JPEG file. */
    public static void saveBitmapToFile(Bitmap bitmap, String path) throws IOException {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
