/*
 * Stand-in for the IM SDK (com.netease.nimlib), which needs its vendor's server: an in-memory client in
 * which what one call stores the next call reads. Only the members the app calls.
 */
package com.netease.nimlib.sdk.friend;

import java.util.HashSet;
import java.util.Set;

public class FriendService {

    private final Set<String> friends = new HashSet<>();

    public void addFriend(String account) {
        friends.add(account);
    }

    public boolean isMyFriend(String account) {
        return friends.contains(account);
    }

    public Set<String> getFriendAccounts() {
        return friends;
    }
}
