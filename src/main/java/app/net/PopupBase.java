package app.net;

import android.app.Activity;
import android.widget.PopupWindow;

/**
 * A pop-up window over an activity's screen.
 */
public class PopupBase extends PopupWindow {

    protected final Activity activity;

    public PopupBase(Activity activity) {
        super(activity);
        this.activity = activity;
    }
}
