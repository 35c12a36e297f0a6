/*
 * Stand-in for the IM SDK (com.netease.nimlib), which needs its vendor's server: an in-memory client in
 * which what one call stores the next call reads. Only the members the app calls.
 */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;

import java.util.ArrayList;
import java.util.List;

public class AuthServiceObserver {

    private StatusCode status = StatusCode.UNLOGIN;
    private final List<Observer<StatusCode>> statusObservers = new ArrayList<>();
    private final List<Observer<List<OnlineClient>>> clientObservers = new ArrayList<>();
    private List<OnlineClient> otherClients = new ArrayList<>();

    public StatusCode getStatus() {
        return status;
    }

    public void setStatus(StatusCode code) {
        status = code;
        for (Observer<StatusCode> o : new ArrayList<>(statusObservers)) {
            o.onEvent(code);
        }
    }

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        if (register) {
            statusObservers.add(observer);
        } else {
            statusObservers.remove(observer);
        }
    }

    /** The other devices of this account that are online. */
    public void setOtherClients(List<OnlineClient> clients) {
        otherClients = clients;
        for (Observer<List<OnlineClient>> o : new ArrayList<>(clientObservers)) {
            o.onEvent(clients);
        }
    }

    public List<OnlineClient> getOtherClients() {
        return otherClients;
    }

    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        if (register) {
            clientObservers.add(observer);
        } else {
            clientObservers.remove(observer);
        }
    }
}
