package app.net;

import android.app.Activity;
import android.graphics.Color;

/**
 * Makes the status bar see-through over the screen's own top colour.
 */
public class StatusBarHelper {

    public static void apply(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
