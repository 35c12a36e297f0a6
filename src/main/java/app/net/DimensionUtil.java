/*
 * dpToPx multiplies by the density and rounds (10 dp at 2.75 gives 28); pxToSp divides by the
 * scaled density without rounding.
 */
package app.net;

import android.content.Context;

/**
 * Converts between dp, sp and pixels.
 */
public class DimensionUtil {

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float pxToSp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }
}
