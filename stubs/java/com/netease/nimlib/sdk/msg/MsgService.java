/*
 * Stand-in for the IM SDK (com.netease.nimlib), which needs its vendor's server: an in-memory client in
 * which what one call stores the next call reads. Only the members the app calls.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps every message in one in-memory list and each chat's recent entry in a map keyed by session
 * type and id, so all of it is lost when the process ends, unlike the real SDK, which keeps
 * history in a local database. Sending, receiving and inserting a message update that chat's
 * recent entry and tell the recent-contact observers at once on the calling thread; only received
 * messages raise the unread count.
 */
public class MsgService {

    private final List<IMMessage> messages = new ArrayList<>();
    private final Map<String, RecentContact> recents = new LinkedHashMap<>();

    private static String key(String id, SessionTypeEnum type) {
        return type + "/" + id;
    }

    private RecentContact touch(IMMessage message) {
        String key = key(message.getSessionId(), message.getSessionType());
        RecentContact contact = recents.get(key);
        if (contact == null) {
            contact = new RecentContact(message.getSessionId(), message.getSessionType(), message.getTime());
            recents.put(key, contact);
        }
        contact.setRecentMessage(message);
        return contact;
    }

    private void changed(IMMessage message, boolean received) {
        RecentContact contact = touch(message);
        if (received && (message.getConfig() == null || message.getConfig().enableUnreadCount)) {
            contact.setUnreadCount(contact.getUnreadCount() + 1);
        }
        NIMClient.getService(MsgServiceObserve.class).notifyRecent(Collections.singletonList(contact));
    }

    public void createEmptyRecentContact(String contactId, SessionTypeEnum type, long tag, long time, boolean saveToDb) {
        String key = key(contactId, type);
        if (!recents.containsKey(key)) {
            recents.put(key, new RecentContact(contactId, type, time));
        }
    }

    public List<RecentContact> queryRecentContacts() {
        List<RecentContact> list = new ArrayList<>(recents.values());
        list.sort((a, b) -> Long.compare(b.getTime(), a.getTime()));
        return list;
    }

    public InvocationFuture<Void> sendMessage(IMMessage message, boolean resend) {
        if (!messages.contains(message)) {
            messages.add(message);
        }
        changed(message, false);
        return new InvocationFuture<>(null, 0);
    }

    /** A message that reaches this client from another account. */
    public void receiveMessage(IMMessage message) {
        messages.add(message);
        NIMClient.getService(MsgServiceObserve.class).notifyReceive(Collections.singletonList(message));
        changed(message, true);
    }

    public InvocationFuture<Void> insertLocalMessage(IMMessage message, String fromAccount) {
        message.setFromAccount(fromAccount);
        messages.add(message);
        changed(message, false);
        return new InvocationFuture<>(null, 0);
    }

    public List<IMMessage> queryMessageListByUuidBlock(List<String> uuids) {
        List<IMMessage> found = new ArrayList<>();
        for (IMMessage m : messages) {
            if (uuids.contains(m.getUuid())) {
                found.add(m);
            }
        }
        return found;
    }

    public List<IMMessage> queryMessages(String sessionId, SessionTypeEnum type) {
        List<IMMessage> found = new ArrayList<>();
        for (IMMessage m : messages) {
            if (m.getSessionId().equals(sessionId) && m.getSessionType() == type) {
                found.add(m);
            }
        }
        return found;
    }

    public void updateIMMessageStatus(IMMessage message) {
        changed(message, false);
    }

    public void deleteChattingHistory(IMMessage message) {
        messages.remove(message);
    }

    public void clearChattingHistory(String sessionId, SessionTypeEnum type) {
        messages.removeAll(queryMessages(sessionId, type));
    }

    /** Takes the chat off the recent list. */
    public void deleteRecentContact2(String contactId, SessionTypeEnum type) {
        recents.remove(key(contactId, type));
        NIMClient.getService(MsgServiceObserve.class).notifyRecent(Collections.emptyList());
    }

    public void clearUnreadCount(String contactId, SessionTypeEnum type) {
        RecentContact contact = recents.get(key(contactId, type));
        if (contact != null) {
            contact.setUnreadCount(0);
        }
    }
}
