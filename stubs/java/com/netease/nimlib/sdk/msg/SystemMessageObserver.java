/*
 * Stand-in for the IM SDK (com.netease.nimlib), which needs its vendor's server: an in-memory client in
 * which what one call stores the next call reads. Only the members the app calls.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageObserver {

    private final List<Observer<SystemMessage>> observers = new ArrayList<>();

    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    /** A system message (a friend request, a team invitation ...) that reaches this client. */
    public void receive(SystemMessage message) {
        for (Observer<SystemMessage> o : new ArrayList<>(observers)) {
            o.onEvent(message);
        }
    }
}
