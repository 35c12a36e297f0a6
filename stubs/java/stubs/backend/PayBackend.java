/*
 * Part of the stand-in backend (see BackendServer): the wallet service, each user's wallet account
 * (real name, account, cards, pay password states, balances).
 */
package stubs.backend;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PayBackend {

    private final BackendServer server;
    /** Per user phone: the wallet account. */
    public final Map<Object, JSONObject> accounts = new ConcurrentHashMap<>();

    PayBackend(BackendServer server) {
        this.server = server;
        server.route("api/acct/v2", call -> account(call));
    }

    /** The caller's wallet account; a new one has nothing verified or opened. */
    public JSONObject account(BackendServer.Call call) {
        return accounts.computeIfAbsent(server.signedIn(call).get("phone"), phone -> {
            JSONObject account = new JSONObject(true);
            account.put("authState", 0);
            account.put("acctState", 0);
            account.put("bindCardState", 0);
            account.put("payPwdState", 0);
            account.put("thirdPayPwdState", 0);
            account.put("walletId", "");
            account.put("balance", 0.0);
            account.put("withdrawBalance", 0.0);
            return account;
        });
    }
}
