package app.net;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's one event bus, under both names its callers use.
 */
public class EventBusHelper {

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return getDefault();
    }
}
