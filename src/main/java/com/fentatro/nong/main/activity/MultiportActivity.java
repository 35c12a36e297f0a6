/*
 * start copies the caller's online clients into a Serializable list extra. onCreate reads that
 * list back and turns each client into one text row naming its kind: PC, web or mobile. The rows
 * are fixed when the screen is created.
 */
package com.fentatro.nong.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.fentatro.nong.R;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.auth.ClientType;
import com.netease.nimlib.sdk.auth.OnlineClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The other devices on which this account is signed in.
 */
public class MultiportActivity extends UI {

    private static final String EXTRA_CLIENTS = "clients";

    public static void start(Context context, List<OnlineClient> clients) {
        Intent intent = new Intent(context, MultiportActivity.class);
        // A null list becomes an empty ArrayList, so onCreate never loops over null and simply
        // shows no rows. ArrayList is used because putExtra needs a Serializable value.
        intent.putExtra(EXTRA_CLIENTS, clients == null ? new ArrayList<OnlineClient>() : new ArrayList<>(clients));
        context.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_list_activity);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "多端登录";
        setToolBar(R.id.toolbar, options);
        List<String> rows = new ArrayList<>();
        // The unchecked cast matches what start stores. The screen must be opened through start,
        // because the extra is read without a null check.
        for (OnlineClient client : (List<OnlineClient>) getIntent().getSerializableExtra(EXTRA_CLIENTS)) {
            int type = client.getClientType();
            // Windows and MAC map to the PC text, Web to the web text, and any other client type
            // to the mobile text. For example, a web client and a phone give the rows web and
            // mobile.
            rows.add(type == ClientType.Windows || type == ClientType.MAC ? getString(R.string.mutilport_pc)
                    : type == ClientType.Web ? getString(R.string.mutilport_web) : getString(R.string.mutilport_mobile));
        }
        ListView list = findView(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
