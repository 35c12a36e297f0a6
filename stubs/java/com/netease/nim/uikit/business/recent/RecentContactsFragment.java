/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/** The list of recent chats: name, digest of the last message and unread count; a tap opens the chat. */
public class RecentContactsFragment extends TFragment {

    private RecentContactsCallback callback;
    private ListView listView;
    private final List<RecentContact> items = new ArrayList<>();
    private ArrayAdapter<RecentContact> adapter;

    private final Observer<List<RecentContact>> recentObserver = contacts -> refresh();

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(getContext());
        adapter = new ArrayAdapter<RecentContact>(getContext(), android.R.layout.simple_list_item_2,
                android.R.id.text1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                RecentContact recent = getItem(position);
                // The row is titled with the contact id, where the kit shows the user's or team's
                // display name and avatar.
                String title = recent.getContactId();
                if (recent.getUnreadCount() > 0) {
                    title += " (" + recent.getUnreadCount() + ")";
                }
                ((TextView) row.findViewById(android.R.id.text1)).setText(title);
                ((TextView) row.findViewById(android.R.id.text2)).setText(digest(recent));
                return row;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            RecentContact recent = items.get(position);
            NIMClient.getService(MsgService.class).clearUnreadCount(recent.getContactId(), recent.getSessionType());
            refresh();
            if (callback != null) {
                callback.onItemClick(recent);
            }
        });
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
        refresh();
        return listView;
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        super.onDestroyView();
    }

    private String digest(RecentContact recent) {
        IMMessage message = recent.getRecentMessage();
        if (message == null || callback == null) {
            return "";
        }
        if (message.getMsgType() == MsgTypeEnum.tip) {
            return callback.getDigestOfTipMsg(recent);
        }
        if (message.getAttachment() != null) {
            return callback.getDigestOfAttachment(recent, message.getAttachment());
        }
        return message.getContent();
    }

    private void refresh() {
        if (adapter == null) {
            return;
        }
        items.clear();
        // Rows keep the order the query returns, whereas the kit sorts them itself, with pinned
        // chats first.
        items.addAll(NIMClient.getService(MsgService.class).queryRecentContacts());
        adapter.notifyDataSetChanged();
        if (callback != null) {
            int unread = 0;
            for (RecentContact r : items) {
                unread += r.getUnreadCount();
            }
            callback.onRecentContactsLoaded();
            callback.onUnreadCountChange(unread);
        }
    }
}
