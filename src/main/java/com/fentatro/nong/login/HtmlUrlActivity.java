package com.fentatro.nong.login;

import android.content.Context;

/**
 * Opens a web page under a title.
 */
public class HtmlUrlActivity {

    public static void start(Context context, String title, String url) {
        WebActivity.start(context, title, url);
    }
}
