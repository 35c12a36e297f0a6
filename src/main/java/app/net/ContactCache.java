package app.net;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend accounts, read once from the IM client at start-up.
 */
public class ContactCache {

    private static final List<String> FRIENDS = new ArrayList<>();

    public static void load() {
        FRIENDS.clear();
        FRIENDS.addAll(NIMClient.getService(FriendService.class).getFriendAccounts());
    }

    public static List<String> getFriends() {
        return FRIENDS;
    }
}
