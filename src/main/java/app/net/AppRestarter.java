/*
 * Restarts the app by relaunching its launcher activity in a fresh task, and can then kill the
 * current process.
 */
package app.net;

import android.content.Intent;
import android.os.Process;

import com.blankj.utilcode.util.Utils;

public final class AppRestarter {

    public static void restartApp(boolean kill) {
        Intent intent = Utils.getApp().getPackageManager()
                .getLaunchIntentForPackage(Utils.getApp().getPackageName());
        // With no launch intent there is nothing to start, so the process is not killed either.
        if (intent == null) {
            return;
        }
        // These flags make the relaunched activity start in a new task that replaces the existing
        // one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Utils.getApp().startActivity(intent);
        if (!kill) {
            return;
        }
        // The kill runs only after the relaunch has been requested.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }
}
