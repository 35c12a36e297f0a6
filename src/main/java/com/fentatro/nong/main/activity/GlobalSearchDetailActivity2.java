package com.fentatro.nong.main.activity;

import android.content.Context;

import com.fentatro.nong.session.search.DisplayMessageActivity;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

/**
 * Shows the messages of one chat that a search found, in that chat.
 */
public class GlobalSearchDetailActivity2 {

    public static void start(Context context, MsgIndexRecord record) {
        DisplayMessageActivity.start(context, record.getMessage());
    }
}
