/*
 * Collects a suggestion through the input bar and posts it to the server. On success it shows a
 * confirmation and closes. The activity is its own request callback, so the reply comes back to
 * onSuccess with request code 1.
 */
package com.fentatro.nong.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.base.ListScreenActivity;
import com.netease.nim.uikit.common.ToastHelper;

/**
 * Sends a suggestion to the app's makers.
 */
public class SendFeedbackActivity extends ListScreenActivity implements HttpInterface {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SendFeedbackActivity.class));
    }

    @Override
    protected String screenTitle() {
        return "意见反馈";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInputBar("请输入您的意见", "提交", new InputAction() {
            @Override
            public void onInput(String content) {
                BaseRequestBean bean = new BaseRequestBean();
                bean.addParams("content", content);
                // The body is the JSON string of the bean's parameters, and the typed content is
                // its only parameter.
                HttpClient.addSuggest(JSON.toJSONString(bean.getBody()), SendFeedbackActivity.this, 1);
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        // The screen closes only here, after the server has accepted the suggestion.
        ToastHelper.showToast(this, "提交成功");
        finish();
    }
}
