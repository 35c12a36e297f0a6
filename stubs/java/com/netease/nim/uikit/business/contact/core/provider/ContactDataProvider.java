/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.contact.core.provider;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;
import com.netease.nim.uikit.business.contact.core.item.ContactItem;
import com.netease.nim.uikit.business.contact.core.item.MsgItem;
import com.netease.nim.uikit.business.contact.core.model.IContact;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds, from the IM client's own data, the items of the asked types that match a text: friends (1)
 * by account or by the name their messages carry, and the chats whose messages hold the text (4).
 * The IM client keeps no teams (2), so none are found.
 */
public class ContactDataProvider {

    private final int[] types;

    public ContactDataProvider(int... types) {
        this.types = types;
    }

    public List<AbsContactItem> provide(String text) {
        List<AbsContactItem> items = new ArrayList<>();
        MsgService messages = NIMClient.getService(MsgService.class);
        for (int type : types) {
            if (type == 1) {
                for (final String account : NIMClient.getService(FriendService.class).getFriendAccounts()) {
                    final String name = nameOf(messages, account);
                    if (account.contains(text) || name.contains(text)) {
                        items.add(new ContactItem(new IContact() {
                            @Override
                            public String getContactId() {
                                return account;
                            }

                            @Override
                            public String getDisplayName() {
                                return name;
                            }
                        }, 1));
                    }
                }
            } else if (type == 4) {
                for (RecentContact recent : messages.queryRecentContacts()) {
                    List<IMMessage> hits = new ArrayList<>();
                    for (IMMessage message : messages.queryMessages(recent.getContactId(), recent.getSessionType())) {
                        if (message.getContent() != null && message.getContent().contains(text)) {
                            hits.add(message);
                        }
                    }
                    if (!hits.isEmpty()) {
                        items.add(new MsgItem(new MsgIndexRecord(hits.get(0), hits.size())));
                    }
                }
            }
        }
        return items;
    }

    // The nickname of the account's latest message to this client, else the account.
    private static String nameOf(MsgService messages, String account) {
        String name = account;
        for (IMMessage message : messages.queryMessages(account, SessionTypeEnum.P2P)) {
            if (account.equals(message.getFromAccount()) && message.getFromNick() != null) {
                name = message.getFromNick();
            }
        }
        return name;
    }
}
