package app.net;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.fentatro.apilibrary.contact.CommPreferences;

/**
 * Counts the started activities, so the app knows whether it is in the foreground, and gives each
 * screen the text size chosen on TextSizeShowActivity as it is created.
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
        // Tick 1 is the standard size; each further tick adds 10%, as the slider previews it.
        Resources resources = activity.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.fontScale = 1 + 0.1f * (CommPreferences.getTextSizeSetting() - 1);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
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
