/*
 * Drives a two-step phone login screen: the user requests an SMS code, then submits the phone
 * number, the typed code, a password passed in by the caller and a device id to the server. The
 * code request goes through CodeSender, whose callback reaches verifyLoginCode, and that sends an
 * HTTP request tagged 10000. The login submit is tagged 10003. Both replies arrive in onSuccess,
 * which switches on the tag. A 10003 reply is parsed into a LoginBean and handed to doLogin for
 * the IM login. The shared flag verifyCodeSent and the 60-second countdown block repeat code
 * requests until the timer ends.
 */
package com.fentatro.nong.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.fenretix.sdk.wepay.interfaces.WalletPay;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.LoginBean;
import com.fentatro.apilibrary.config.preference.ApiPreferences;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.main.activity.MainActivity;
import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.ToastHelper;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.dialog.DialogMaker;
import com.netease.nim.uikit.common.ui.widget.ClearableEditTextWithIcon;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.payeasenet.service.sdk.R;

import app.net.CodeSender;
import app.net.DeviceUtils;
import app.net.KeyboardHelper;
import app.net.NotificationPrefs;
import app.net.PhoneValidator;
import app.net.SessionCleaner;
import app.net.WalletManager;

/**
 * Acts as its own click listener, HTTP callback and CodeSender listener, so every async reply
 * comes back to one of the overridden methods below.
 */
public class SMSLoginActivity extends UI implements View.OnKeyListener, View.OnClickListener, HttpInterface, CodeSender.CodeListener {

    private ClearableEditTextWithIcon phoneEdit;
    private ClearableEditTextWithIcon verifyCodeEdit;
    private TextView verifyCodeBtn;

    private Toolbar toolbar;

    /**
     * Filled from the launching Intent in onCreate. The phone pre-fills the field, and password is
     * sent unchanged with the login request.
     */
    private String phone;
    private String password;
    /**
     * When true, a successful server login first clears the current IM and wallet session before
     * the new account logs in.
     */
    private boolean addUser;

    private Button loginButton;
    /**
     * Set only when the server confirms a code was sent, and cleared when the countdown finishes;
     * while true, both sendVerifyCode and verifyLoginCode return early.
     */
    private boolean verifyCodeSent = false;
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private CountDownTimer codeTimer;

    private static final String TAG = "SMSLoginActivity";

    private CodeSender codeSender;

    /**
     * Extras are read back in onCreate under the same keys; addUser defaults to false when absent.
     */
    public static void start(Context context, String phone, String password, boolean addUser) {
        Intent intent = new Intent(context, SMSLoginActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("password", password);
        intent.putExtra("addUser", addUser);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sms_login);

        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "  ";
        setToolBar(R.id.toolbar, options);

        phone = getIntent().getStringExtra("phone");
        password = getIntent().getStringExtra("password");
        addUser = getIntent().getBooleanExtra("addUser", false);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this cancel the timer would keep ticking and writing to verifyCodeBtn after the
        // screen is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        WalletPay.Companion.getInstance().releaseActivity();
    }

    @Override
    protected boolean displayHomeAsUpEnabled() {
        return false;
    }

    @Override
    public void onCodeReceived(String code) {
        Log.d(TAG, "onComplete: code = " + code);
        // Goes straight to the server request, so no separate user action is needed once
        // CodeSender reports a code.
        verifyLoginCode(code);
    }

    private boolean isPhoneValid() {
        if (!PhoneValidator.isValid(phoneEdit.getText().toString().trim())) {
            ToastHelper.showToast(this, "请输入正确手机号码！");
            return false;
        }
        return true;
    }

    private boolean isInputValid() {
        if (!isPhoneValid()) {
            return false;
        }
        String code = verifyCodeEdit.getText().toString().trim();
        // Accepts 1 to 6 characters after trimming; for example "   " trims to length 0 and is
        // rejected. The input filter already stops more than 6 from being typed.
        if (code.length() <= 0 || code.length() > 6) {
            ToastHelper.showToast(this, R.string.sms_verify_code_error_toast);
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.confirm_btn) {
            submitLogin();
        } else if (id == R.id.verify_now) {
            sendVerifyCode();
        }
    }

    /**
     * Runs after the server login succeeds. The IM login uses the returned accid and imToken with
     * the manifest app key. Credentials are saved and MainActivity is opened only on IM success.
     * On failure or an exception the user stays on this screen and is told the login failed.
     */
    public void doLogin(LoginBean bean) {
        // The app key comes from the manifest meta-data; getAppKey returns null if the lookup
        // throws.
        LoginInfo info = new LoginInfo(bean.getAccid(), bean.getImToken(), getAppKey(this));
        RequestCallback callback = new RequestCallback<LoginInfo>() {

            @Override
            public void onSuccess(LoginInfo param) {
                ToastHelper.showToast(SMSLoginActivity.this, "登录成功");

                // Seeds three empty P2P recent-contact entries for fixed account ids, stamped with
                // the current time.
                NIMClient.getService(MsgService.class).createEmptyRecentContact("demo_account_1", SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);
                NIMClient.getService(MsgService.class).createEmptyRecentContact("demo_account_2", SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);
                NIMClient.getService(MsgService.class).createEmptyRecentContact("demo_account_3", SessionTypeEnum.P2P, 0, System.currentTimeMillis(), true);

                DemoCache.setAccount(bean.getAccid());
                // Saved only after IM login succeeds, so a failed IM login leaves no new tokens
                // stored.
                saveLoginInfo(bean.getAccid(), bean.getImToken(), bean.getToken());

                // 初始化消息提醒
                updateNotificationConfig();
                MainActivity.start(SMSLoginActivity.this);
                finish();
            }

            @Override
            public void onFailed(int code) {
                Log.d(TAG, "doLogin onFailed: i = " + code);
                ToastHelper.showToast(SMSLoginActivity.this, R.string.login_failed);
            }

            @Override
            public void onException(Throwable exception) {
                ToastHelper.showToast(SMSLoginActivity.this, R.string.login_failed);
            }
        };

        AbortableFuture<LoginInfo> loginRequest = NIMClient.getService(AuthService.class).login(info);
        loginRequest.setCallback(callback);
    }

    private void submitLogin() {
        if (!isInputValid()) {
            return;
        }

        // The dialog is dismissed by onComplete, onFailure or the 10003 branch of onSuccess.
        DialogMaker.showProgressDialog(this, getString(R.string.logining), false);

        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("username", phoneEdit.getText().toString().trim());
        // The password is the one supplied through start(), not something typed on this screen.
        bean.addParams("password", password);
        bean.addParams("code", verifyCodeEdit.getText().toString().trim());
        bean.addParams("identification", DeviceUtils.getDeviceId(this));

        // Tag 10003 routes the reply to the login branch of onSuccess.
        HttpClient.login(bean, this, 10003);

    }

    private void updateNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(NotificationPrefs.isEnabled());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = NotificationPrefs.getConfig();
        // With no saved config, it falls back to the default from DemoCache and saves it so later
        // calls find one.
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            NotificationPrefs.saveConfig(statusBarNotificationConfig);
        }

        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    private void hideProgress() {
        DialogMaker.dismissProgressDialog();
    }

    private void saveLoginInfo(String accid, String imToken, String token) {
        // The HTTP token goes to ApiPreferences, and all three values go to WalletManager.
        ApiPreferences.saveHttpToken(token);
        ApiPreferences.saveAccId(accid);
        WalletManager.saveAccid(accid);
        WalletManager.saveImToken(imToken);
        WalletManager.saveToken(token);
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode() {
        if (!isPhoneValid()) {
            return;
        }
        if (verifyCodeSent) {
            return;
        }
        KeyboardHelper.hide(this);
        // Skips a new send while CodeSender reports it is already showing, which avoids stacking
        // requests.
        if (!codeSender.isShowing()) {
            codeSender.sendCode(phoneEdit.getText().toString().trim());
        }
    }

    public void verifyLoginCode(String code) {
        if (verifyCodeSent) {
            return;
        }

        String phone = phoneEdit.getText().toString().trim();
        // Uses the same progress dialog as login, so the shared onComplete dismisses either one.
        DialogMaker.showProgressDialog(this, getString(R.string.verfiy_metho_dialog_text), false);

        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("code", code);

        // Tag 10000 routes the reply to the countdown branch of onSuccess; the phone is passed
        // separately from the code parameter.
        HttpClient.sendLoginCode(bean, phone, this, 10000);
    }

    private void initViews() {
        phoneEdit = (ClearableEditTextWithIcon) findView(R.id.verify_phone_number_edit);
        phoneEdit.setText(phone);

        verifyCodeEdit = (ClearableEditTextWithIcon) findView(R.id.verify_code_edit);
        verifyCodeBtn = (TextView) findView(R.id.verify_now);

        toolbar = findView(com.payeasenet.service.sdk.R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.chatroom_close_button);
        toolbar.setContentInsetStartWithNavigation(0);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The phone is capped at 32 characters and the code at 6, which matches the upper bound
        // checked in isInputValid.
        phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        verifyCodeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});

        // The listener returns false, so key events still reach the field normally.
        phoneEdit.setOnKeyListener(this);

        loginButton = (Button) findViewById(R.id.confirm_btn);
        loginButton.setOnClickListener(this);
        verifyCodeBtn.setOnClickListener(this);

        // Must be created before any click can reach sendVerifyCode, which calls codeSender
        // directly.
        codeSender = new CodeSender(this);
        codeSender.setCodeListener(this);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * 从 meta-data 中读取云信 appKey
     */
    public static String getAppKey(Context context) {
        // GET_META_DATA is needed, or metaData is not filled in. Any exception is printed and the
        // method returns null.
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (ai != null) {
                return ai.metaData.getString("com.netease.nim.appKey");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onComplete() {
        DialogMaker.dismissProgressDialog();
    }

    /**
     * type is the tag passed to HttpClient, so each request kind has its own case; other tags fall
     * through and do nothing.
     */
    @Override
    public void onSuccess(int type, BaseResponseData data) {
        switch (type) {
            case 10000:
                ToastHelper.showToast(this, "验证码发送成功");
                verifyCodeSent = true;

                // Counts down 60 seconds in 1-second ticks. The label shows l / 1000 with integer
                // division, so 59500 ms remaining shows as 59.
                codeTimer = new CountDownTimer(60 * 1000, 1000) {
                    @Override
                    public void onTick(long l) {
                        verifyCodeBtn.setText(l / 1000 + "S重新获取");
                    }

                    @Override
                    public void onFinish() {
                        verifyCodeBtn.setText("重新获取");
                        verifyCodeSent = false;
                    }
                }.start();
                break;
            case 10003:
                // Re-serializing data.getData() and parsing it as LoginBean turns the generic
                // payload into a typed bean.
                String json = JSON.toJSONString(data.getData());
                LoginBean bean = JSON.parseObject(json, LoginBean.class);
                // When adding a user, the IM token is cleared, the session is cleaned, IM is
                // logged out and the wallet instance is destroyed before the new login.
                if (addUser) {
                    WalletManager.saveImToken("");
                    SessionCleaner.clear();
                    NIMClient.getService(AuthService.class).logout();
                    WalletPay.Companion.getInstance().destroy();
                }
                // Hidden before doLogin because the IM login reports back through its own
                // callback, not through onComplete.
                hideProgress();
                doLogin(bean);
                break;
        }
    }

    @Override
    public void onFailure(int errorType, String message) {
        // The server message is shown as given, and the progress dialog from either request is
        // dismissed.
        ToastHelper.showToast(this, message);
        hideProgress();
    }
}
