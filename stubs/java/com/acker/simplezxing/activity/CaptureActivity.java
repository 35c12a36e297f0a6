/*
 * Stand-in for the QR scanner of the simplezxing library (not served; it needs the camera, a
 * device): with no camera it closes at once with nothing scanned.
 */
package com.acker.simplezxing.activity;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    public static final int REQ_CODE = 0xF0F0;
    public static final String EXTRA_SCAN_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
