/*
 * Fetches the wallet's real-name record when the screen opens and shows the name and certificate
 * number as two rows. The request goes out in onCreate with request code 1, and the reply arrives
 * in onSuccess.
 */
package com.fentatro.nong.user.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fentatro.apilibrary.bean.BaseResponseData;
import com.fentatro.apilibrary.http.HttpClient;
import com.fentatro.apilibrary.http.HttpInterface;
import com.fentatro.nong.base.ListScreenActivity;

import java.util.Arrays;

/**
 * The real-name details the wallet holds.
 */
public class RealNameInfoActivity extends ListScreenActivity implements HttpInterface {

    public static void start(Context context) {
        context.startActivity(new Intent(context, RealNameInfoActivity.class));
    }

    @Override
    protected String screenTitle() {
        return "实名信息";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HttpClient.payRealName(this, 1);
    }

    @Override
    public void onSuccess(int requestCode, BaseResponseData data) {
        // Writing the data out to JSON and parsing it back gives a JSONObject whatever type the
        // data arrived as. A missing key yields null, which the concatenation below prints as
        // "null".
        JSONObject detail = JSON.parseObject(JSON.toJSONString(data.getData()));
        showRows(Arrays.asList("姓名：" + detail.getString("certName"), "证件号：" + detail.getString("certNo")));
    }
}
