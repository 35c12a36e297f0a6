package com.fentatro.nong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;
import com.fentatro.apilibrary.config.preference.ApiPreferences;

import com.netease.nim.uikit.DemoCache;

import app.net.WalletManager;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;

/**
 * Starts the stand-in backend for a test and points the app's server setting at it; and the view
 * helpers the tests share.
 */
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

    /** The class name of the next screen this activity started, or null. */
    public static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The first view of this type in the tree, depth first. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Measures and lays out a detached view, 720 pixels wide, so a list binds its rows. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 720, view.getMeasuredHeight());
    }
}
