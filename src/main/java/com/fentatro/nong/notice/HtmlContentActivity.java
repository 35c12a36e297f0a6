package com.fentatro.nong.notice;

import android.content.Context;

import com.fentatro.nong.login.WebActivity;

/**
 * Shows an article's or a notice's HTML under its title.
 */
public class HtmlContentActivity {

    public static void start(Context context, String content, String title) {
        context.startActivity(WebActivity.intentFor(context, title, null, content));
    }
}
