package com.fentatro.nong.zoom;

import android.content.Context;

import com.fentatro.nong.login.WebActivity;

/**
 * Opens a page of the pay service (recharge, pay password); the result, if asked for, comes back
 * when the page is closed.
 */
public class HtmlContentActivity {

    public static void start(Context context, String url) {
        WebActivity.start(context, "", url);
    }

    public static void startForResult(Context context, int requestCode, String url) {
        WebActivity.startForResult(context, requestCode, "", url);
    }
}
