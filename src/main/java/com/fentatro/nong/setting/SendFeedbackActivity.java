package com.fentatro.nong.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.R;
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
        findView(R.id.input_bar).setVisibility(View.VISIBLE);
        final EditText input = findView(R.id.input);
        input.setHint("请输入您的意见");
        Button send = findView(R.id.action);
        send.setText("提交");
        send.setOnClickListener(v -> {
            String content = input.getText().toString().trim();
            if (content.isEmpty()) {
                ToastHelper.showToast(this, "请输入您的意见");
                return;
            }
            BaseRequestBean bean = new BaseRequestBean();
            bean.addParams("content", content);
            HttpClient.addSuggest(JSON.toJSONString(bean.getBody()), this, 1);
        });
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        ToastHelper.showToast(this, "提交成功");
        finish();
    }

    @Override
    public void onFailure(int requestCode, String message) {
        ToastHelper.showToast(this, message);
    }

    @Override
    public void onComplete() {
    }
}
