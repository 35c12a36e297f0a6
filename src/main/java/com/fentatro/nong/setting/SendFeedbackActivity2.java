/*
 * Files a report against a user or a team. The caller passes the type and the target in the
 * intent, and the input bar supplies the text. A successful reply shows a confirmation and closes
 * the screen.
 */
package com.fentatro.nong.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.base.ListScreenActivity;
import com.netease.nim.uikit.common.ToastHelper;

/**
 * Reports a user or a team (type 2) with the reason typed.
 */
public class SendFeedbackActivity2 extends ListScreenActivity implements HttpInterface {

    public static void start(Context context, int type, String targetId, String extra) {
        // The values travel as intent extras because onInput reads them back from the intent when
        // the user submits.
        Intent intent = new Intent(context, SendFeedbackActivity2.class);
        intent.putExtra("type", type);
        intent.putExtra("targetId", targetId);
        intent.putExtra("extra", extra);
        context.startActivity(intent);
    }

    @Override
    protected String screenTitle() {
        return "投诉";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInputBar("请输入投诉内容", "提交", new InputAction() {
            @Override
            public void onInput(String content) {
                BaseRequestBean bean = new BaseRequestBean();
                // A missing type extra is sent as 0, and a missing targetId extra is sent as null.
                bean.addParams("type", getIntent().getIntExtra("type", 0));
                bean.addParams("targetId", getIntent().getStringExtra("targetId"));
                bean.addParams("content", content);
                // Unlike the suggestion screen, this passes the bean itself rather than its JSON
                // string, with request code 1.
                HttpClient.addReport(bean, SendFeedbackActivity2.this, 1);
            }
        });
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        ToastHelper.showToast(this, "提交成功");
        finish();
    }
}
