/*
 * Shows one picture full screen, loaded from the address in the "data" extra. The image view is
 * the whole content, so a tap anywhere on it closes the screen.
 */
package com.fentatro.nong.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.netease.nim.uikit.common.activity.UI;

import app.net.ImageLoader;

/**
 * One picture, full screen; its address comes in the extra "data".
 */
public class WatchPictureActivity extends UI {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        // FIT_CENTER scales the picture to fit inside the screen and keeps its proportions, so no
        // part of it is cut off.
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(image);
        ImageLoader.with(this).load(getIntent().getStringExtra("data")).into(image);
    }
}
