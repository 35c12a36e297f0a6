/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.content.Intent;

/** Opens the phone's picture picker; the picked picture comes back as a GLImage list under "extra_result_items". */
public class ImagePickerLauncher {

    public static void pickImage(Activity activity, int requestCode, int titleRes) {
        pickImage(activity, requestCode, titleRes, false);
    }

    public static void pickImage(Activity activity, int requestCode, int titleRes, boolean crop) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("title", activity.getString(titleRes));
        activity.startActivityForResult(intent, requestCode);
    }
}
