package app.net;

import android.app.Application;

import com.fentatro.apilibrary.config.preference.ApiPreferences;

/**
 * Readies what the screens reach before any of them opens: the stored API values.
 */
public class RouterInit {

    public static void init(Application application) {
        ApiPreferences.init(application);
    }
}
