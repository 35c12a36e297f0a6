/*
 * Searches one chat, chosen by the session id and type in the intent, for messages whose text
 * contains the entered string, and shows each match's content as a row. The title is the chat name
 * passed to start.
 */
package com.fentatro.nong.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fentatro.nong.base.ListScreenActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the messages of one chat (type 1: a team) that hold a text.
 */
public class HistorySearchActivity extends ListScreenActivity {

    public static void start(Activity activity, String sessionId, String name, int type) {
        Intent intent = new Intent(activity, HistorySearchActivity.class);
        intent.putExtra("sessionId", sessionId);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected String screenTitle() {
        // The title comes from the name extra of start. It is null if the screen was launched
        // without that extra.
        return getIntent().getStringExtra("name");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInputBar("搜索聊天记录", "搜索", new InputAction() {
            @Override
            public void onInput(String text) {
                // A type of 1, or no type extra at all, searches a team chat; any other value, for
                // example 0, searches a P2P chat.
                SessionTypeEnum type = getIntent().getIntExtra("type", 1) == 1 ? SessionTypeEnum.Team : SessionTypeEnum.P2P;
                List<String> found = new ArrayList<>();
                for (IMMessage message : NIMClient.getService(MsgService.class).queryMessages(getIntent().getStringExtra("sessionId"), type)) {
                    // Messages with null content are skipped. The match is a case-sensitive
                    // substring test, so an empty input matches every message that has content.
                    if (message.getContent() != null && message.getContent().contains(text)) {
                        // The row is the whole message text, and two identical messages give two
                        // identical rows.
                        found.add(message.getContent());
                    }
                }
                showRows(found);
            }
        });
    }
}
