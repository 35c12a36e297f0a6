/*
 * Runs HttpClient against a backend stub that is started before each test and stopped after it,
 * and checks the login flow end to end. Each call gets an Answer that records the request code and
 * either the data or the failure message. The test waits on the Answer's complete flag before
 * reading it. Every request is sent with a fixed request code, and the tests check that the same
 * code comes back on both success and failure.
 */
package com.fentatro.apilibrary.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.bean.LoginBean;
import com.fentatro.apilibrary.config.preference.ApiPreferences;
import com.fentatro.nong.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    private BackendServer server;

    /**
     * Records what HttpClient reports. onComplete sets the flag the tests hand to Backend.await,
     * so the other fields are read only once the call has finished.
     */
    static class Answer implements HttpInterface {
        int requestCode;
        BaseResponseData data;
        String failure;
        boolean complete;

        @Override
        public void onComplete() {
            complete = true;
        }

        @Override
        public void onSuccess(int requestCode, BaseResponseData data) {
            this.requestCode = requestCode;
            this.data = data;
        }

        @Override
        public void onFailure(int requestCode, String message) {
            this.requestCode = requestCode;
            this.failure = message;
        }
    }

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Answer login(String phone, String code) throws Exception {
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("username", phone);
        bean.addParams("code", code);
        Answer answer = new Answer();
        // 10003 is the request code the login answer must carry back, on success and on failure
        // alike.
        HttpClient.login(bean, answer, 10003);
        Backend.await(() -> answer.complete);
        return answer;
    }

    @Test
    public void loginRoundTripThenProfileWithToken() throws Exception {
        // The stub's captcha is set so that the code sent in the request below matches it.
        server.captcha = "4321";
        BaseRequestBean captcha = new BaseRequestBean();
        captcha.addParams("code", "4321");
        Answer sent = new Answer();
        HttpClient.sendLoginCode(captcha, "13900000002", sent, 10000);
        Backend.await(() -> sent.complete);
        assertEquals(10000, sent.requestCode);
        assertNotNull(sent.data);

        // The SMS code is read from the stub's record for this phone, which the code request above
        // produced.
        Answer login = login("13900000002", server.smsCodes.get("13900000002"));
        assertEquals(10003, login.requestCode);
        LoginBean bean = JSON.parseObject(JSON.toJSONString(login.data.getData()), LoginBean.class);
        // The stub gives the IM account as "u" followed by the phone number.
        assertEquals("u13900000002", bean.getAccid());
        assertNotNull(bean.getImToken());

        // Saving the token before getUserInfo is the step that lets the profile call through; the
        // next test shows the call failing with an empty token.
        ApiPreferences.saveHttpToken(bean.getToken());
        Answer profile = new Answer();
        HttpClient.getUserInfo(profile, 7);
        Backend.await(() -> profile.complete);
        assertEquals("13900000002", JSON.parseObject(JSON.toJSONString(profile.data.getData())).getString("phone"));
    }

    @Test
    public void wrongCodeAndMissingTokenAreFailures() throws Exception {
        server.smsCodes.put("13900000003", "123456");
        // The stub holds 123456 for this phone, so logging in with 654321 must fail with the
        // server's message and still carry request code 10003.
        Answer login = login("13900000003", "654321");
        assertEquals("验证码错误", login.failure);
        assertEquals(10003, login.requestCode);

        ApiPreferences.saveHttpToken("");
        Answer profile = new Answer();
        HttpClient.getUserInfo(profile, 7);
        Backend.await(() -> profile.complete);
        // With an empty token the profile call fails with no data and a message that mentions
        // logging in; the failure text also serves as the assertion message.
        assertTrue(profile.failure, profile.data == null && profile.failure.contains("登录"));
    }
}
