package com.fentatro.nong;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fentatro.apilibrary.config.preference.ApiPreferences;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/** Starts the stand-in backend for a test and points the app's server setting at it. */
public final class Backend {

    private Backend() {
    }

    public static BackendServer start() throws Exception {
        BackendServer server = new BackendServer().start();
        ApiPreferences.init(RuntimeEnvironment.getApplication());
        ApiPreferences.saveAvaliableIP(server.address());
        return server;
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
