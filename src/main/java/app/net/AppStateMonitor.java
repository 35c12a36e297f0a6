package app.net;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Counts the started activities, so the app knows whether it is in the foreground.
 */
public class AppStateMonitor implements Application.ActivityLifecycleCallbacks {

    private static final AppStateMonitor INSTANCE = new AppStateMonitor();
    private int started;

    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    public static boolean isForeground() {
        return INSTANCE.started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        started++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
