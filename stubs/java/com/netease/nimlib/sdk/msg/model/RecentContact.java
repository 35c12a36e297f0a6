/*
 * Stand-in for the IM SDK (com.netease.nimlib), which needs its vendor's server: an in-memory client in
 * which what one call stores the next call reads. Only the members the app calls.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public class RecentContact implements java.io.Serializable {

    private final String contactId;
    private final SessionTypeEnum sessionType;
    private IMMessage recentMessage;
    private int unreadCount;
    private long time;

    public RecentContact(String contactId, SessionTypeEnum sessionType, long time) {
        this.contactId = contactId;
        this.sessionType = sessionType;
        this.time = time;
    }

    public String getContactId() {
        return contactId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public IMMessage getRecentMessage() {
        return recentMessage;
    }

    public String getRecentMessageId() {
        return recentMessage == null ? null : recentMessage.getUuid();
    }

    public void setRecentMessage(IMMessage message) {
        recentMessage = message;
        time = message.getTime();
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public long getTime() {
        return time;
    }
}
