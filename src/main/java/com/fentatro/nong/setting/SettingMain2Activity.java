/*
 * Shows four settings rows and opens the screen that matches the tapped position.
 */
package com.fentatro.nong.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fentatro.nong.base.ListScreenActivity;
import com.fentatro.nong.main.activity.AboutActivity;
import com.netease.nim.uikit.business.recent.HelpCenterNewActivity;

import java.util.Arrays;

/**
 * The settings: text size, help centre, about us and the build information.
 */
public class SettingMain2Activity extends ListScreenActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingMain2Activity.class));
    }

    @Override
    protected String screenTitle() {
        return "设置";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The row order must match the cases in onRowClick: 0 is text size, 1 is the help centre,
        // 2 is about us and 3 is the build information.
        showRows(Arrays.asList("字体大小", "帮助中心", "关于我们", "版本信息"));
    }

    @Override
    protected void onRowClick(int position) {
        switch (position) {
            case 0:
                TextSizeShowActivity.start(this);
                break;
            case 1:
                HelpCenterNewActivity.start(this);
                break;
            case 2:
                AboutUsActivity.start(this);
                break;
            // Position 3, and any position beyond the listed cases, lands here and opens
            // AboutActivity.
            default:
                startActivity(new Intent(this, AboutActivity.class));
                break;
        }
    }
}
