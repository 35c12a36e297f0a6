package app.net;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Starts the utility library, whose getApp() the restart and other helpers read.
 */
public class ComponentInit {

    public static void initComponents(Application application) {
        Utils.init(application);
    }
}
