package app.net;

import com.netease.nim.uikit.DemoCache;

import java.io.File;

/**
 * Start-up work off the main thread: makes the app's cache folder.
 */
public class StartupTask implements Runnable {

    @Override
    public void run() {
        if (DemoCache.getContext() != null) {
            new File(SdkConfig.getCacheDir(DemoCache.getContext()) + "/app").mkdirs();
        }
    }
}
