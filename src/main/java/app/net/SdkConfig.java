/*
 * Builds the IM SDK options from the app key in the manifest's meta-data, a storage root under the
 * cache folder, and DemoCache's notification config. getCacheDir prefers the external cache folder
 * when one exists.
 */
package app.net;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.netease.nim.uikit.DemoCache;
import com.netease.nimlib.sdk.SDKOptions;

import java.io.File;

/**
 * The IM client's options: the app key of the manifest, the storage folder and the notification set-up.
 */
public class SdkConfig {

    public static SDKOptions buildSdkOptions(Context context) {
        SDKOptions options = new SDKOptions();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // Without meta-data, or if the package lookup fails, appKey stays as SDKOptions left
            // it.
            if (info.metaData != null) {
                options.appKey = info.metaData.getString("com.netease.nim.appKey");
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // For example, a cache folder "/x/cache" gives the root "/x/cache/nim".
        options.sdkStorageRootPath = getCacheDir(context) + "/nim";
        options.statusBarNotificationConfig = DemoCache.getNotificationConfig();
        return options;
    }

    public static String getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, and the internal
        // cache folder is used then.
        return (dir != null ? dir : context.getCacheDir()).getAbsolutePath();
    }
}
