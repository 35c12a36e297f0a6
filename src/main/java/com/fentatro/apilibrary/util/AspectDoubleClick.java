/*
 * One shared instance remembers the last clicked view and its time across every guarded click.
 */
package com.fentatro.apilibrary.util;

import android.os.SystemClock;
import android.view.View;

import app.net.JoinPoint;

/**
 * Guards clicks: a click on the same view within the interval after the last one is dropped.
 */
public class AspectDoubleClick {

    public static final long INTERVAL_MS = 600;
    private static final AspectDoubleClick INSTANCE = new AspectDoubleClick();

    private View lastView;
    private long lastTime;

    public static AspectDoubleClick aspectOf() {
        return INSTANCE;
    }

    public void onClickListener(JoinPoint joinPoint) throws Throwable {
        Object[] args = joinPoint.getArgs();
        View view = args.length > 0 && args[0] instanceof View ? (View) args[0] : null;
        long now = SystemClock.elapsedRealtime();
        // Example: clicks on one view at 1000 and 1500 ms drop the second, since 500 < 600; a
        // dropped click leaves lastTime at 1000, so a click at 1700 proceeds. A null view always
        // proceeds.
        if (view != null && view == lastView && now - lastTime < INTERVAL_MS) {
            return;
        }
        lastView = view;
        lastTime = now;
        joinPoint.proceed();
    }
}
