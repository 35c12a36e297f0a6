package com.fentatro.nong.widget;

import android.content.Context;

/**
 * The app's pull-to-refresh header: the library's material header without its wave.
 */
public class MaterialHeader extends com.scwang.smart.refresh.header.MaterialHeader {

    public MaterialHeader(Context context) {
        super(context);
        setShowBezierWave(false);
    }
}
