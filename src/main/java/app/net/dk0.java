package app.net;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus under its short name.
 */
public class dk0 {

    private static final dk0 INSTANCE = new dk0();

    public static dk0 c() {
        return INSTANCE;
    }

    public void l(Object event) {
        EventBus.getDefault().post(event);
    }
}
