package app.net;

import android.app.Activity;
import android.view.View;

/**
 * Dark or light status-bar icons, to read on the screen's top colour.
 */
public class WindowStyleHelper {

    public static void apply(Activity activity, boolean darkIcons) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(darkIcons ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
