/*
 * Shows a one-row list, and a tap on the row opens the user agreement and privacy policy page in a
 * web screen.
 */
package com.fentatro.nong.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fentatro.nong.base.ListScreenActivity;
import com.fentatro.nong.login.HtmlUrlActivity;

import java.util.Collections;

/**
 * My services and privacy: the user agreement and privacy policy.
 */
public class PrivacySettingActivity extends ListScreenActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, PrivacySettingActivity.class));
    }

    @Override
    protected String screenTitle() {
        return "我的服务";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With a single row, onRowClick has no need to check the position.
        showRows(Collections.singletonList("用户协议与隐私政策"));
    }

    @Override
    protected void onRowClick(int position) {
        // The row's text is reused as the web screen's title, followed by the page's address.
        HtmlUrlActivity.start(this, "用户协议与隐私政策", "https://agreement.example/userAgent.html");
    }
}
