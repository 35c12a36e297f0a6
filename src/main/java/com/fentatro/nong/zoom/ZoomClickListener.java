package com.fentatro.nong.zoom;

import android.view.View;

import app.net.JoinPoint;

/**
 * The click listener of the zoom screen, which this program does not hold: its guarded body has no
 * view of that screen to act on.
 */
public class ZoomClickListener {

    public static void onClickBody(ZoomClickListener listener, View view, JoinPoint joinPoint) {
    }
}
