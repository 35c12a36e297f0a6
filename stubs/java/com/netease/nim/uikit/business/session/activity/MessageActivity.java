/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.activity.UI;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/** A chat: its messages, each shown by the view holder registered for its attachment, and a text box. */
public class MessageActivity extends UI {

    private static final String EXTRA_ACCOUNT = "account";
    private static final String EXTRA_TYPE = "type";

    private String sessionId;
    private SessionTypeEnum sessionType;
    private final List<IMMessage> messages = new ArrayList<>();
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;
    private SessionCustomization customization;
    private final Observer<List<IMMessage>> receiveObserver = list -> reload();

    public static void start(Context context, String sessionId, SessionTypeEnum type) {
        Intent intent = new Intent(context, MessageActivity.class);
        intent.putExtra(EXTRA_ACCOUNT, sessionId);
        intent.putExtra(EXTRA_TYPE, type);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<IMMessage> getMessages() {
        return messages;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionId = getIntent().getStringExtra(EXTRA_ACCOUNT);
        sessionType = (SessionTypeEnum) getIntent().getSerializableExtra(EXTRA_TYPE);
        customization = sessionType == SessionTypeEnum.Team ? NimUIKit.getTeamSessionCustomization()
                : NimUIKit.getP2PSessionCustomization();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        androidx.appcompat.widget.Toolbar toolbar = new androidx.appcompat.widget.Toolbar(this);
        // The chat is titled with its session id, where the kit shows the contact's or team's
        // name.
        toolbar.setTitle(sessionId);
        layout.addView(toolbar);
        setSupportActionBar(toolbar);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        final BaseMultiItemFetchLoadAdapter listAdapter = new BaseMultiItemFetchLoadAdapter(this) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new LinearLayout(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                LinearLayout row = (LinearLayout) holder.itemView;
                row.removeAllViews();
                row.addView(rowOf(this, row, messages.get(position)));
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        };
        adapter = listAdapter;
        list.setAdapter(adapter);
        layout.addView(list, new LinearLayout.LayoutParams(-1, 0, 1));
        LinearLayout inputBar = new LinearLayout(this);
        final EditText input = new EditText(this);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, -2, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty()) {
                return;
            }
            IMMessage message = MessageBuilder.createTextMessage(sessionId, sessionType, text);
            message.setFromAccount(DemoCache.getAccount());
            NIMClient.getService(MsgService.class).sendMessage(message, false);
            input.setText("");
            reload();
        });
        inputBar.addView(send);
        layout.addView(inputBar);
        setContentView(layout);
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, true);
        NIMClient.getService(MsgService.class).clearUnreadCount(sessionId, sessionType);
        reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        reload();
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiveObserver, false);
        super.onDestroy();
    }

    private android.view.View rowOf(BaseMultiItemFetchLoadAdapter owner, ViewGroup parent, IMMessage message) {
        Class<? extends MsgViewHolderBase> type = message.getAttachment() == null ? null
                : NimUIKit.getMsgItemViewHolder(message.getAttachment().getClass());
        if (type != null) {
            try {
                // A new holder is built through its adapter constructor on every bind, and only
                // its content row is used.
                return type.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(owner).create(parent, message);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // A message with no attachment or no registered holder falls back to plain text here,
        // whereas the kit has its own holders for text and unknown messages.
        TextView text = new TextView(this);
        text.setPadding(24, 16, 24, 16);
        text.setText(message.getContent() != null ? message.getContent() : message.getAttachStr());
        return text;
    }

    public void reload() {
        messages.clear();
        // The whole session is reloaded each time, whereas the kit loads older messages in pages
        // as the list is pulled.
        messages.addAll(NIMClient.getService(MsgService.class).queryMessages(sessionId, sessionType));
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (customization != null) {
            for (int i = 0; i < customization.buttons.size(); i++) {
                // Each button shows its title as text, where the kit shows the button's icon in
                // the toolbar.
                menu.add(0, i, i, customization.buttons.get(i).title).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            }
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (customization != null && item.getItemId() < customization.buttons.size()) {
            // The view passed is null, whereas the kit passes the toolbar button that was tapped.
            customization.buttons.get(item.getItemId()).onClick(this, null, sessionId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
