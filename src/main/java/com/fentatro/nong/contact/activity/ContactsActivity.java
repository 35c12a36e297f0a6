/*
 * Lists the friend accounts known to the IM friend service at creation as plain text rows, and
 * opens a one-to-one chat with a tapped account. The input bar is reused as a search box that only
 * launches the search screen. The friends list is read once, so the rows do not change while the
 * screen stays open.
 */
package com.fentatro.nong.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.fentatro.nong.R;
import com.fentatro.nong.main.activity.ContactMainSearchActivity;
import com.fentatro.nong.session.SessionHelper;
import com.netease.nim.uikit.api.wrapper.NimToolBarOptions;
import com.netease.nim.uikit.common.activity.ToolBarOptions;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.ArrayList;
import java.util.List;

/**
 * The friends; a tap opens the chat with one. The search box opens the search.
 */
public class ContactsActivity extends UI {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.plain_list_activity);
        ToolBarOptions options = new NimToolBarOptions();
        options.titleString = "通讯录";
        setToolBar(R.id.toolbar, options);
        // The accounts are copied into a final list so the click listener can index it. The
        // adapter shows this same list in the same order, so row n always maps to friends.get(n).
        final List<String> friends = new ArrayList<>(NIMClient.getService(FriendService.class).getFriendAccounts());
        findView(R.id.input_bar).setVisibility(View.VISIBLE);
        // The action button is hidden because the box never submits text; it only acts as a
        // launcher.
        findView(R.id.action).setVisibility(View.GONE);
        EditText search = findView(R.id.input);
        search.setHint("搜索好友、群组、聊天记录");
        // With focus turned off, a tap does not place a cursor or raise the keyboard. Instead it
        // fires the click listener, which opens the search screen.
        search.setFocusable(false);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ContactMainSearchActivity.start(ContactsActivity.this);
            }
        });
        ListView list = findView(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, friends));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping row 2 opens the chat with the third account returned by
                // getFriendAccounts.
                SessionHelper.startP2PSession(ContactsActivity.this, friends.get(position));
            }
        });
    }
}
