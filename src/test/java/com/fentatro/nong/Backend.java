package com.fentatro.nong;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.fentatro.apilibrary.config.preference.ApiPreferences;

import com.netease.nim.uikit.DemoCache;

import app.net.WalletManager;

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

    /** Signs a user of this phone number in, as a login would: the tokens the app keeps. */
    public static void signIn(BackendServer server, String phone) {
        JSONObject user = new JSONObject();
        user.put("phone", phone);
        user.put("userId", 2000);
        user.put("username", "用户" + phone.substring(7));
        user.put("accid", "u" + phone);
        user.put("imToken", "im-" + phone);
        user.put("token", "token-" + phone);
        server.users.put(phone, user);
        ApiPreferences.saveHttpToken("token-" + phone);
        ApiPreferences.saveAccId("u" + phone);
        WalletManager.saveAccid("u" + phone);
        WalletManager.saveImToken("im-" + phone);
        DemoCache.setAccount("u" + phone);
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
