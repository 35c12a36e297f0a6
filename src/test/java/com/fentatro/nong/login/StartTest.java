/*
 * Covers the SMS login screen from launch to the main screen, against a new BackendServer per
 * test. Getting a code takes two steps. The phone number opens a captcha dialog, the test copies
 * server.captcha into it, and only the dialog's submit makes the server record a code in smsCodes
 * keyed by phone. Login then sends that code, and the record in the server's users map decides how
 * the sign-in ends. Login-screen ids come from a library package's R, while main-screen ids use
 * the app's own R.
 */
package com.fentatro.nong.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.fentatro.nong.Backend;
import com.fentatro.nong.NimApplication;
import com.fentatro.nong.main.activity.MainActivity;
import com.payeasenet.service.sdk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private BackendServer server;
    private SMSLoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        login = Robolectric.buildActivity(SMSLoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Both waits are needed: server.captcha is set only after the server answers the first click,
     * and smsCodes holds the phone only after the captcha is submitted. The dialog's field and
     * button are found by type, depth first, so the first EditText and the first Button in it are
     * the ones used.
     */
    private void typePhoneAndGetCode(String phone) throws Exception {
        ((EditText) login.findViewById(R.id.verify_phone_number_edit)).setText(phone);
        login.findViewById(R.id.verify_now).performClick();
        Dialog captchaDialog = ShadowDialog.getLatestDialog();
        Backend.await(() -> server.captcha != null);
        View content = captchaDialog.getWindow().getDecorView();
        Backend.find(content, EditText.class).setText(server.captcha);
        Backend.find(content, Button.class).performClick();
        Backend.await(() -> server.smsCodes.containsKey(phone));
    }

    @Test
    public void appStartsAtTheLoginScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof NimApplication);
        // The manifest's launcher entry, not the test setup, decides the first screen, and it must
        // be SMSLoginActivity.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.fentatro.nong");
        assertEquals(SMSLoginActivity.class.getName(), launcher.getComponent().getClassName());
        assertNotNull(login.findViewById(R.id.confirm_btn));
    }

    @Test
    public void loginWithTheSmsCodeOpensTheMainScreenWithItsTabs() throws Exception {
        typePhoneAndGetCode("13700000005");
        Backend.await(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.verify_code_edit)).setText(server.smsCodes.get("13700000005"));
        login.findViewById(R.id.confirm_btn).performClick();
        // Login replies asynchronously, so the test waits until a start is queued before consuming
        // it; the login screen must also finish itself.
        Backend.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup bar = main.findViewById(com.fentatro.nong.R.id.main_tab_bar);
        // The tab bar has four children. Child 1 is the shop tab, and clicking child 3 shows a
        // page whose number label, loaded asynchronously, reads 聊商号：NX1002.
        assertEquals(4, bar.getChildCount());
        assertEquals("商城", ((TextView) bar.getChildAt(1)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(com.fentatro.nong.R.id.main_tab_recent).getVisibility());
        bar.getChildAt(3).performClick();
        Backend.await(() -> main.findViewById(com.fentatro.nong.R.id.lsb_number) != null
                && "聊商号：NX1002".equals(((TextView) main.findViewById(com.fentatro.nong.R.id.lsb_number)).getText().toString()));
    }

    @Test
    public void emptyPhoneAndWrongCodeShowTheirMessagesAndStay() throws Exception {
        login.findViewById(R.id.verify_now).performClick();
        assertEquals("请输入正确手机号码！", ShadowToast.getTextOfLatestToast());

        typePhoneAndGetCode("13700000006");
        ((EditText) login.findViewById(R.id.verify_code_edit)).setText("000000".equals(server.smsCodes.get("13700000006")) ? "111111" : "000000");
        login.findViewById(R.id.confirm_btn).performClick();
        Backend.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!login.isFinishing());

        // The user record is replaced with one whose imToken is empty, which makes the correct
        // code end in the login-failed toast with the screen left open.
        JSONObject noImToken = new JSONObject();
        noImToken.put("phone", "13700000006");
        noImToken.put("accid", "u13700000006");
        noImToken.put("imToken", "");
        server.users.put("13700000006", noImToken);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) login.findViewById(R.id.verify_code_edit)).setText(server.smsCodes.get("13700000006"));
        login.findViewById(R.id.confirm_btn).performClick();
        Backend.await(() -> "登录失败，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!login.isFinishing());
    }
}
