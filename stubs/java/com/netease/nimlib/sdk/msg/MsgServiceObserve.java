/*
 * Stand-in for the IM SDK (com.netease.nimlib), which needs its vendor's server: an in-memory client in
 * which what one call stores the next call reads. Only the members the app calls.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class MsgServiceObserve {

    final List<Observer<List<IMMessage>>> receive = new ArrayList<>();
    final List<Observer<List<RecentContact>>> recent = new ArrayList<>();
    final List<Observer<CustomNotification>> custom = new ArrayList<>();

    private static <T> void toggle(List<T> list, T observer, boolean register) {
        if (register) {
            list.add(observer);
        } else {
            list.remove(observer);
        }
    }

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        toggle(receive, observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        toggle(recent, observer, register);
    }

    public void observeCustomNotification(Observer<CustomNotification> observer, boolean register) {
        toggle(custom, observer, register);
    }

    /** A custom notification that reaches this client. */
    public void notifyCustomNotification(CustomNotification notification) {
        for (Observer<CustomNotification> o : new ArrayList<>(custom)) {
            o.onEvent(notification);
        }
    }

    void notifyReceive(List<IMMessage> messages) {
        for (Observer<List<IMMessage>> o : new ArrayList<>(receive)) {
            o.onEvent(messages);
        }
    }

    void notifyRecent(List<RecentContact> contacts) {
        for (Observer<List<RecentContact>> o : new ArrayList<>(recent)) {
            o.onEvent(contacts);
        }
    }
}
