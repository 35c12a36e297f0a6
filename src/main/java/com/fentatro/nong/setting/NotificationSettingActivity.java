/*
 * Shows one row telling whether new-message notifications are on. A tap flips the stored
 * preference, passes the new value to the NIM client and redraws the row.
 */
package com.fentatro.nong.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.fentatro.nong.base.ListScreenActivity;
import com.netease.nimlib.sdk.NIMClient;

import java.util.Collections;

import app.net.NotificationPrefs;

/**
 * Turns the new-message notification on or off.
 */
public class NotificationSettingActivity extends ListScreenActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, NotificationSettingActivity.class));
    }

    @Override
    protected String screenTitle() {
        return "消息通知";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The row is built from the stored preference, so it matches that preference each time the
        // screen opens.
        refresh();
    }

    private void refresh() {
        showRows(Collections.singletonList("新消息通知：" + (NotificationPrefs.isEnabled() ? "开" : "关")));
    }

    @Override
    protected void onRowClick(int position) {
        // Any tap toggles, since this is the only row. The new value is saved first, then passed
        // to the client, and the row is redrawn from the saved value.
        boolean enabled = !NotificationPrefs.isEnabled();
        NotificationPrefs.setEnabled(enabled);
        NIMClient.toggleNotification(enabled);
        refresh();
    }
}
