/*
 * Sets up a titled list screen for what the user has published. The starter passes no extras, and
 * no rows are loaded here.
 */
package com.fentatro.nong.user;

import android.content.Context;
import android.content.Intent;

import com.fentatro.nong.base.ListScreenActivity;

/**
 * What the user has published.
 */
public class MyPublishListActivity extends ListScreenActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyPublishListActivity.class));
    }

    @Override
    protected String screenTitle() {
        return "我的发布";
    }
}
