/*
 * Hides "red packet opened" notices that concern other accounts. Incoming ones are pulled out of
 * the received list and held. When the recent-contact list next changes, their history is deleted
 * and their contacts are dropped from that list. The two observers share the static
 * pendingMessages and sessionMessages maps, and neither runs until registerObservers has been
 * called.
 */
package com.fentatro.nong.redpacket;

import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.extension.RedPacketOpenedAttachment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Rp已被抢消息过滤器
 *
 */

public class RpOpenedMessageFilter {

    /**
     * Keyed by message uuid; filled by messageObserver and emptied by recentContactObserver once
     * their history is deleted.
     */
    public static Map<String, IMMessage> pendingMessages = new HashMap<>();
    /**
     * Keyed by session id; holds the sessions whose notices were just deleted, for one more
     * recent-contact event. A second notice in the same session replaces the first.
     */
    public static Map<String, IMMessage> sessionMessages = new HashMap<>();

    public static boolean shouldFilter(IMMessage message) {

        return isOthersOpenedMessage(message);
    }

    public static Map<String, IMMessage> getPendingMessages() {
        return pendingMessages;
    }

    public static Map<String, IMMessage> getSessionMessages() {
        return sessionMessages;
    }

    /**
     * True only for a non-null message whose attachment is an opened-packet notice that does not
     * belong to the current account.
     */
    public static boolean isOthersOpenedMessage(IMMessage message) {
        return message != null && message.getAttachment() instanceof RedPacketOpenedAttachment
                && !((RedPacketOpenedAttachment) message.getAttachment()).belongTo(DemoCache.getAccount());
    }


    public static void registerObservers() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messageObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
    }

    public static Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages != null) {
                // The iterator's remove lets matching messages be taken out of the list while
                // walking it; each one is kept in pendingMessages.
                for (Iterator<IMMessage> iterator = messages.iterator(); iterator.hasNext(); ) {
                    IMMessage message = iterator.next();
                    if (shouldFilter(message)) {
                        getPendingMessages().put(message.getUuid(), message);
                        iterator.remove();
                    }
                }
            }
        }
    };

    public static Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            if (recentContacts != null) {
                // if pendingMessages.containsKey(recentMessage.messageId),
                // remove it.
                for (Iterator<RecentContact> itr = recentContacts.iterator();
                     itr.hasNext(); ) {
                    RecentContact contact = itr.next();
                    // A contact whose latest message is a held notice is removed from the list.
                    if (getPendingMessages().containsKey(contact.getRecentMessageId())) {
                        itr.remove();
                    } else {
                        // This branch applies only after the deletion round has emptied
                        // pendingMessages, and drops a recorded session whose recent message id is
                        // now empty.
                        if (getPendingMessages().isEmpty() && getSessionMessages().containsKey(contact.getContactId()) && contact.getRecentMessageId().isEmpty())
                            itr.remove();
                    }
                }
            }
            // otherwise remember the sessions of pending messages and delete those messages from history

            if (!getSessionMessages().isEmpty()) {
                // The rounds alternate: an event that finds recorded sessions only clears them, so
                // they affect just the one event that follows their deletion.
                getSessionMessages().clear();
            } else {
                if (!getPendingMessages().isEmpty()) {
                    // Each held message's session is recorded and its chat history deleted.
                    for (String uuid : getPendingMessages().keySet()) {

                        getSessionMessages().put(getPendingMessages().get(uuid).getSessionId(), getPendingMessages().get(uuid));

                        NIMClient.getService(MsgService.class).deleteChattingHistory(getPendingMessages().get(uuid));

                    }
                    // Cleared after the loop rather than inside it, since removing keys while
                    // iterating keySet would throw ConcurrentModificationException.
                    getPendingMessages().clear();
                }
            }

        }
    };
}
