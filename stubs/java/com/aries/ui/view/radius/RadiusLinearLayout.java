/*
 * Stand-in for the aries radius views (com.aries.ui.view.radius, not served): a linear layout with
 * rounded corners.
 */
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RadiusLinearLayout extends LinearLayout {

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipToOutline(true);
    }
}
