/*
 * Keeps one shared instance that holds whether push is on.
 */
package app.net;

/**
 * Whether the app takes push messages.
 */
public class PushManager {

    private static final PushManager INSTANCE = new PushManager();
    /**
     * False until setPushEnabled is called.
     */
    private boolean pushEnabled;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void setPushEnabled(boolean enabled) {
        pushEnabled = enabled;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }
}
