/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class HeadImageView extends ImageView {

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAvatar(String url) {
        loadImgForUrl(url);
    }

    public void loadImgForUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext().getApplicationContext()).load(url).into(this);
        }
    }

    public void loadTeamHead(String url) {
        loadImgForUrl(url);
    }
}
