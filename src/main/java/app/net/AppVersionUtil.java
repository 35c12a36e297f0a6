/*
 * Reads the app's own version name from the package manager, or an empty string when the lookup
 * fails.
 */
package app.net;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppVersionUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
