/*
 * Stand-in for the aries radius views (com.aries.ui.view.radius, not served): a text view with
 * rounded corners whose background colour its delegate sets.
 */
package com.aries.ui.view.radius;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class RadiusTextView extends TextView {

    public static class Delegate {
        private final TextView view;
        private final GradientDrawable background = new GradientDrawable();

        Delegate(TextView view) {
            this.view = view;
            // Fixed radius and stroke; the library's view reads them from XML attributes, which
            // this stub ignores.
            background.setCornerRadius(12 * view.getResources().getDisplayMetrics().density);
            background.setStroke(2, 0xFFBDBDBD);
        }

        public Delegate setBackgroundColor(int color) {
            background.setColor(color);
            view.setBackground(background);
            return this;
        }
    }

    private final Delegate delegate;

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new Delegate(this);
    }

    public Delegate getDelegate() {
        return delegate;
    }
}
