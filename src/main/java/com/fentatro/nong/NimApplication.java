/*
 * Starts the application. Multidex is installed before anything else runs. onCreate then sets up
 * routing, components, a background startup task, caches and preferences, and initialises the NIM
 * client with any stored credentials. Only the main process goes on to register vendor push, red
 * packets, pinyin, the UI kit, the notification switches and an observer that stores an IP pushed
 * by custom notification. Every process then sets a WebView data suffix on Android P and later,
 * and starts the crash SDK, JPush and the log recorder.
 */
package com.fentatro.nong;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.heytap.msp.push.HeytapPushManager;
import com.fentatro.apilibrary.config.preference.ApiPreferences;
import com.fentatro.apilibrary.contact.CommPreferences;
import com.fentatro.apilibrary.log.LogRecorder;
import com.fentatro.nong.redpacket.NIMRedPacketClient;
import com.fentatro.nong.session.SessionHelper;
import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.UIKitOptions;
import com.netease.nim.uikit.business.contact.core.query.PinYin;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.util.NIMUtil;

import org.json.JSONObject;

import app.net.AppLocationProvider;
import app.net.AppStateMonitor;
import app.net.ComponentInit;
import app.net.ContactCache;
import app.net.CrashSdk;
import app.net.CustomPushProvider;
import app.net.ImageTagId;
import app.net.LocalDataInit;
import app.net.MixPushHandler;
import app.net.NotificationPrefs;
import app.net.OnlineStateProvider;
import app.net.PushManager;
import app.net.RouterInit;
import app.net.SdkConfig;
import app.net.StartupTask;
import app.net.TaskManager;
import app.net.WalletManager;

/**
 * 应用程序入口
 */
public class NimApplication extends Application {

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in attachBaseContext so classes in secondary dex files can be loaded before
        // onCreate runs.
        MultiDex.install(this);

    }

    public final UIKitOptions createUiKitOptions() {
        UIKitOptions options = new UIKitOptions();
        // Appends "/app" to the SDK cache directory; for example, "/x/cache" becomes
        // "/x/cache/app".
        options.appCacheDir = SdkConfig.getCacheDir(this) + "/app";
        return options;
    }

    public final LoginInfo createLoginInfo() {
        // Both values must be non-empty or null is returned, and NIMClient.init then starts with
        // no login info; DemoCache receives the lowercased account, while LoginInfo keeps the
        // original casing.
        String account = WalletManager.getAccount();
        String token = WalletManager.getImToken();
        if (!TextUtils.isEmpty(account) && !TextUtils.isEmpty(token)) {
            DemoCache.setAccount(account.toLowerCase());
            return new LoginInfo(account, token);
        }
        return null;
    }

    public final void initCustomNotification() {
        Log.d("CustomNotification", "initCustomNotify");
        Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification notification) {
                Log.d("CustomNotification", "CustomNotificationService onEvent: " + notification.getContent());
                try {
                    // getString throws if "notifyType" or "ip" is missing, and so does a body that
                    // is not JSON; the catch drops such notifications without a trace.
                    JSONObject jsonObject = new JSONObject(notification.getContent());
                    String notifyType = jsonObject.getString("notifyType");
                    String ip = jsonObject.getString("ip");
                    // Only notifyType "0" saves the IP; other types are parsed and ignored.
                    if ("0".equals(notifyType)) {
                        ApiPreferences.saveAvaliableIP(ip);
                    }
                } catch (Exception ignored) {
                }
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, true);
    }

    /**
     * Called only from the main-process branch of onCreate, after NIMClient.init, so the UI kit
     * always sees an initialised client.
     */
    public final void initNimUiKit() {
        // 初始化
        NimUIKit.init(this, createUiKitOptions());
        // 初始化
        CommPreferences.init(this);

        // 设置地址选择服务
        NimUIKit.setLocationProvider(new AppLocationProvider());

        SessionHelper.init();

        ContactCache.load();
        LocalDataInit.init();

        NimUIKit.setCustomPushContentProvider(new CustomPushProvider());
        NimUIKit.setOnlineStateContentProvider(new OnlineStateProvider());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RouterInit.init(this);
        // Gives the image loader the tag id R.id.glide_tag.
        ImageTagId.setOnce(R.id.glide_tag);

        ComponentInit.initComponents(this);

        // The startup task is handed to TaskManager here, before the NIM client is initialised
        // below.
        TaskManager.getInstance().submit(new StartupTask());

        // The DemoCache context and ApiPreferences are set up before createLoginInfo runs inside
        // NIMClient.init, which writes the account into DemoCache.
        DemoCache.setContext(this);
        ApiPreferences.init(this);
        // Runs in every process, because the client must be initialised wherever the app runs;
        // only the block below is limited to the main process.
        NIMClient.init(this, createLoginInfo(), SdkConfig.buildSdkOptions(this));
        AppStateMonitor.register(this);
        // Push handlers, the UI kit and the notification observer are registered here, so other
        // processes of the app do not set them up.
        if (NIMUtil.isMainProcess(this)) {
            // 注册厂商推送
            NIMPushClient.registerMixPushMessageHandler(new MixPushHandler());

            // 初始化红包服务
            NIMRedPacketClient.init(this);

            // 初始化汉字转拼音
            PinYin.init(this);
            PinYin.validate();

            // 初始化UIKit模块
            initNimUiKit();

            // 设置是否显示消息提醒
            NIMClient.toggleNotification(NotificationPrefs.isNotificationEnabled());
            // Revoke-message notifications are turned off whatever the user preference says.
            NIMClient.toggleRevokeMessageNotification(false);
            PushManager.getInstance().setPushEnabled(true);
            initLocalServices();
            initExtraServices();

            // 注册OPPO推送
            HeytapPushManager.init(this, true);
            initCustomNotification();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P onward, processes cannot share one WebView data directory, so each
            // process uses a suffix of its own name.
            WebView.setDataDirectorySuffix(getProcessName());
        }

        CrashSdk.Builder builder = new CrashSdk.Builder(getApplicationContext());
        builder.setAppVersion("4.0.04");
        builder.setAppChannel("com.fentatro.nong");
        builder.setDebugMode(true);
        // Debug mode is on; the builder carries the version and channel strings into
        // CrashSdk.init.
        CrashSdk.init(getApplicationContext(), "YOUR_APP_ID", false, builder);
        JPushInterface.init(this);

        LogRecorder.initLogRecorder(getApplicationContext());
    }

    /**
     * Empty. It runs only in the main process, after the push and UI kit setup, so anything added
     * here runs at that point in the sequence.
     */
    public final void initLocalServices() {
    }

    /**
     * Empty. It runs in the main process right after initLocalServices and before vendor push is
     * initialised.
     */
    public final void initExtraServices() {
    }
}
