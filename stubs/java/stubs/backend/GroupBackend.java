/*
 * Part of the stand-in backend (see BackendServer): the groups, each a server id beside its IM team
 * id, with its owner, managers and members (by phone).
 */
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GroupBackend {

    private final BackendServer server;
    /** Groups by IM team id. */
    public final Map<String, JSONObject> groups = new ConcurrentHashMap<>();

    GroupBackend(BackendServer server) {
        this.server = server;
        for (Object g : server.seed.getJSONArray("groups")) {
            JSONObject group = (JSONObject) g;
            groups.put(group.getString("tid"), group);
        }
        server.route("app/wahuhighgroup/getGroupUserInfo", call -> userInfo(call));
        server.route("app/wahuhighgroup/createGroup", call -> create(call));
        server.route("app/wahuhighgroup/queryGroupList", call -> {
            JSONArray found = new JSONArray();
            for (JSONObject group : groups.values()) {
                if (group.getString("tname").contains(String.valueOf(call.get("name")))) {
                    found.add(group);
                }
            }
            return found;
        });
        server.route("app/wahuhighgroup/deleteGroup", call -> {
            JSONObject group = byId(call);
            if (!phone(call).equals(group.getString("owner"))) {
                throw new BackendServer.Fail(500, "只有群主可以解散群");
            }
            groups.remove(group.getString("tid"));
            return null;
        });
        server.route("app/wahuhighgroup/exitGroup", call -> {
            JSONObject group = byId(call);
            if (phone(call).equals(group.getString("owner"))) {
                throw new BackendServer.Fail(500, "群主不能退出群，请解散该群");
            }
            if (!group.getJSONArray("members").remove(phone(call))) {
                throw new BackendServer.Fail(500, "你不在该群中");
            }
            return null;
        });
    }

    /** A new group owned by the caller, with the users of the picked accounts (comma-separated) as members. */
    private synchronized JSONObject create(BackendServer.Call call) {
        JSONArray members = new JSONArray();
        members.add(phone(call));
        JSONArray names = new JSONArray();
        names.add(name(server.signedIn(call)));
        for (String accid : String.valueOf(call.get("accIds")).split(",")) {
            for (JSONObject user : server.users.values()) {
                if (accid.equals(user.getString("accid")) && !members.contains(user.getString("phone"))) {
                    members.add(user.getString("phone"));
                    names.add(name(user));
                }
            }
        }
        if (members.size() < 2) {
            throw new BackendServer.Fail(500, "请选择群成员");
        }
        int id = 1;
        for (JSONObject group : groups.values()) {
            id = Math.max(id, group.getIntValue("id") + 1);
        }
        JSONObject group = new JSONObject(true);
        group.put("id", String.valueOf(id));
        group.put("tid", "t" + (1000 + id));
        group.put("tname", String.join("、", names.toJavaList(String.class)));
        group.put("privateMode", "允许私聊");
        group.put("introduce", "");
        group.put("extension", "");
        group.put("announcement", "");
        group.put("owner", phone(call));
        group.put("managers", new JSONArray());
        group.put("members", members);
        groups.put(group.getString("tid"), group);
        return group;
    }

    private static String name(JSONObject user) {
        return user.getString(user.containsKey("username") ? "username" : "nickName");
    }

    private String phone(BackendServer.Call call) {
        return server.signedIn(call).getString("phone");
    }

    private JSONObject byId(BackendServer.Call call) {
        for (JSONObject group : groups.values()) {
            if (group.getString("id").equals(call.get("groupId"))) {
                return group;
            }
        }
        throw new BackendServer.Fail(500, "群不存在");
    }

    /** The group as its member sees it: the member's role and name in it, and the members' names. */
    private JSONObject userInfo(BackendServer.Call call) {
        JSONObject group = groups.get(String.valueOf(call.get("tId")));
        String phone = phone(call);
        if (group == null || !group.getJSONArray("members").contains(phone)) {
            throw new BackendServer.Fail(500, "你不在该群中");
        }
        JSONObject info = group.clone();
        info.put("role", phone.equals(group.getString("owner")) ? "owner"
                : group.getJSONArray("managers").contains(phone) ? "manager" : "normal");
        JSONArray names = new JSONArray();
        for (Object member : group.getJSONArray("members")) {
            JSONObject user = server.users.get(String.valueOf(member));
            names.add(user == null ? member : name(user));
        }
        info.put("memberNames", names);
        info.put("talkName", name(server.signedIn(call)));
        return info;
    }
}
