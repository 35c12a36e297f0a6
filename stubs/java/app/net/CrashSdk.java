/*
 * Stand-in for the crash-reporting SDK (a hosted service): it keeps its settings and reports nothing.
 */
package app.net;

import android.content.Context;

public class CrashSdk {

    private static Builder settings;

    public static class Builder {
        final Context context;
        String appVersion;
        String appChannel;
        boolean debugMode;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAppVersion(String version) {
            appVersion = version;
            return this;
        }

        public Builder setAppChannel(String channel) {
            appChannel = channel;
            return this;
        }

        public Builder setDebugMode(boolean debug) {
            debugMode = debug;
            return this;
        }
    }

    /**
     * Keeps the builder only; unlike a real crash SDK, it captures no crashes.
     */
    public static void init(Context context, String appId, boolean debug, Builder builder) {
        settings = builder;
    }
}
