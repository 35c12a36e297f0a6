/*
 * Shows a static about screen: onCreate inflates the layout, installs the toolbar, binds the three
 * text views and fills them with build details that are fixed strings in the code rather than
 * values read from the installed package.
 */
package com.fentatro.nong.main.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.payeasenet.service.sdk.R;

public class AboutActivity extends UI {
    public TextView versionText;

    public TextView buildDateText;

    public TextView gitVersionText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setToolBar(R.id.toolbar, new NimToolBarOptions());
        // findViews has to run before showBuildInfo, because showBuildInfo writes into the fields
        // that findViews sets; in the other order those fields would still be null.
        findViews();
        showBuildInfo();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 显示编译信息，包括时间和version
     */
    public final void showBuildInfo() {
        versionText.setText("Version: 4.0.04");
        gitVersionText.setText("Git Version: 7f2e68a");
        buildDateText.setText("Build Date:2021\u5e7411\u67081\u65e5 \u4e0b\u53485:00:44");
    }

    public final void findViews() {
        versionText = (TextView) findViewById(R.id.app_version);
        gitVersionText = (TextView) findViewById(R.id.git_version);
        buildDateText = (TextView) findViewById(R.id.build_time);
    }
}
