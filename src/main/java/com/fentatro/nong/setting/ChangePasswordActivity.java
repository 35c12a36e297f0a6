/*
 * Fetches a page address from the pay service for setting or changing the pay password, then opens
 * that page in an HTML view. start picks the action, and openPasswordPage posts it with a
 * timestamp. The callback opens the returned h5Url or shows the error message.
 */
package com.fentatro.nong.setting;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentatro.apilibrary.bean.BaseRequestBean;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.zoom.HtmlContentActivity;
import com.netease.nim.uikit.common.ToastHelper;

/**
 * Sets (type 1) or changes the wallet's pay password on the pay service's own page.
 */
public class ChangePasswordActivity {

    public static void start(Context context, int type) {
        // Type 1 maps to PWDSET, and any other value, such as 2, maps to PWDMODIFY.
        openPasswordPage(context, type == 1 ? "PWDSET" : "PWDMODIFY");
    }

    public static void startWithType(Context context, int type) {
        start(context, type);
    }

    /** Asks the pay service for its page of this password action and opens it. */
    public static void openPasswordPage(final Context context, String callType) {
        BaseRequestBean bean = new BaseRequestBean();
        bean.addParams("callType", callType);
        // The timestamp is the current time in milliseconds, sent alongside the action name.
        bean.addParams("timestamp", System.currentTimeMillis());
        // The body is sent as the JSON string of the bean's parameters, and 1 is the request code.
        HttpClient.payPasswordH5(JSON.toJSONString(bean.getBody()), new HttpInterface() {
            @Override
            public void onSuccess(int requestCode, BaseResponseData data) {
                // The reply data is serialized and parsed again so it can be read as a JSON
                // object. If h5Url is missing or empty, nothing opens and no message is shown.
                JSONObject object = JSON.parseObject(JSON.toJSONString(data.getData()));
                if (object != null && !TextUtils.isEmpty(object.getString("h5Url"))) {
                    HtmlContentActivity.start(context, object.getString("h5Url"));
                }
            }

            @Override
            public void onFailure(int requestCode, String message) {
                // A failed request only shows the service's message, and no page opens.
                ToastHelper.showToast(context, message);
            }

            @Override
            public void onComplete() {
            }
        }, 1);
    }
}
