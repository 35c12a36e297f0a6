/*
 * Stand-in for the IM UI kit's picture picker: the phone's gallery is a device that can't be had
 * here, so it closes with nothing picked.
 */
package com.netease.nim.uikit.common.media.imagepicker;

import android.app.Activity;
import android.os.Bundle;

public class ImagePickerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
