/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.contact.selector.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.netease.nim.uikit.common.activity.UI;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.io.Serializable;
import java.util.ArrayList;

/** Picks contacts among the friends, at most the option's capacity; the result holds their accounts. */
public class ContactSelectActivity extends UI {

    /**
     * In this stub, alreadySelectedAccounts is ignored and every friend is listed unchecked,
     * whereas the kit marks the accounts already chosen.
     */
    public static final String EXTRA_OPTION = "EXTRA_OPTION";
    public static final String RESULT_DATA = "RESULT_DATA";

    public static class Option implements Serializable {
        public String title = "选择联系人";
        public int maxSelectNum = Integer.MAX_VALUE;
        public ArrayList<String> alreadySelectedAccounts;
    }

    public static void startActivityForResult(Context context, Option option, int requestCode) {
        Intent intent = new Intent(context, ContactSelectActivity.class);
        intent.putExtra(EXTRA_OPTION, option);
        if (context instanceof android.app.Activity) {
            ((android.app.Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Option option = (Option) getIntent().getSerializableExtra(EXTRA_OPTION);
        setTitle(option.title);
        final ArrayList<String> friends = new ArrayList<>(NIMClient.getService(FriendService.class).getFriendAccounts());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        final ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, friends));
        layout.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        Button done = new Button(this);
        done.setText("确定");
        done.setOnClickListener(v -> {
            ArrayList<String> picked = new ArrayList<>();
            // Picks past maxSelectNum are dropped silently, by list order, whereas the kit refuses
            // the extra pick and shows the option's tip.
            for (int i = 0; i < friends.size() && picked.size() < option.maxSelectNum; i++) {
                if (list.isItemChecked(i)) {
                    picked.add(friends.get(i));
                }
            }
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(RESULT_DATA, picked));
            finish();
        });
        layout.addView(done);
        setContentView(layout);
    }
}
