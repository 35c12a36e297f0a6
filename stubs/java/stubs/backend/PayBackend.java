/*
 * Part of the stand-in backend (see BackendServer): the wallet service, each user's wallet account
 * (real name, account, cards, pay password states, balances, trades, bills and history). Its hosted
 * pay and password pages are stand-ins: nothing is paid or set on them.
 */
package stubs.backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class PayBackend {

    private final BackendServer server;
    /** Per user phone: the wallet account. */
    public final Map<Object, JSONObject> accounts = new ConcurrentHashMap<>();
    /** Red packets by order number. */
    public final Map<String, JSONObject> packets = new ConcurrentHashMap<>();
    /** Uploaded ID photos by id. */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(100);

    PayBackend(BackendServer server) {
        this.server = server;
        JSONObject seeded = server.seed.getJSONObject("pay").getJSONObject("accounts");
        for (String phone : seeded.keySet()) {
            accounts.put(phone, seeded.getJSONObject(phone));
        }
        server.route("api/acct/v2", call -> state(account(call)));
        server.route("api/acct/v2/realname_detail", call -> account(call).getJSONObject("realName"));
        server.route("api/common/oss/realname_upload", call -> upload(call));
        server.route("oss/*", call -> uploads.get(call.path.substring(4)));
        server.route("api/acct/v2/realname", call -> realName(call));
        server.route("api/acct/v2/create", call -> create(call));
        server.route("api/acct/v2/bankcards", call -> flag(true, "list", account(call).getJSONArray("cards")));
        server.route("api/acct/v2/bankcard/bind", call -> bind(call));
        server.route("api/acct/v2/bankcard/unbind", call -> unbind(call));
        server.route("api/acct/v2/h5Url", call -> flag(true, "h5Url", server.url("h5/password?callType=" + call.get("callType"))));
        server.route("h5/*", call -> new BackendServer.Page("<html><body><h3>钱包服务不可用</h3>"
                + "<p>" + (call.path.startsWith("h5/password") ? "支付密码未设置" : "未支付") + "</p></body></html>"));
        server.route("api/trade/v2/recharge", call -> flag(true, "rechargePayPwdH5Url", trade(call, "RECHARGE")));
        server.route("api/common/sms/withdraw", call -> smsCode(call));
        server.route("api/trade/v2/withdraw", call -> withdraw(call));
        server.route("api/trade/v2/transfer_into", call -> transferInto(call));
        server.route("api/bill/withdraw/bills", call -> flag(true, "list", page(bills(call), call.get("page"), call.get("pageSize"))));
        server.route("api/packet/open", call -> flag(open(call, packet(call)), null, null));
        server.route("api/packet/grab", call -> grab(call));
        server.route("api/packet/detail", call -> packet(call));
        server.route("app/wabill/accountHistory", call -> page(history(account(call), call.get("direction")), call.get("pageIndex"), "20"));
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
            account.put("cards", new JSONArray());
            account.put("trades", new JSONArray());
            account.put("bills", new JSONArray());
            account.put("history", new JSONArray());
            return account;
        });
    }

    /** The states and balances of an account, as the wallet service answers them. */
    private static JSONObject state(JSONObject account) {
        JSONObject state = new JSONObject(true);
        for (String key : new String[]{"authState", "acctState", "bindCardState", "payPwdState", "thirdPayPwdState",
                "walletId", "balance", "withdrawBalance"}) {
            state.put(key, account.get(key));
        }
        return state;
    }

    private static JSONObject flag(boolean flag, String key, Object value) {
        JSONObject answer = new JSONObject(true);
        answer.put("flag", flag);
        if (key != null) {
            answer.put(key, value);
        }
        return answer;
    }

    /** Keeps the file part of a multipart upload and answers its id. */
    private JSONObject upload(BackendServer.Call call) {
        server.signedIn(call);
        byte[] body = (byte[]) call.params.get("body");
        String text = body == null ? "" : new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n");
        int end = text.lastIndexOf("\r\n--");
        if (start < 0 || end <= start + 4) {
            return flag(false, null, null);
        }
        String id = String.valueOf(ids.incrementAndGet());
        uploads.put(id, Arrays.copyOfRange(body, start + 4, end));
        return flag(true, "id", id);
    }

    private JSONObject realName(BackendServer.Call call) {
        JSONObject account = account(call);
        String name = call.get("certificateName");
        String number = call.get("certificateNumber");
        String front = call.get("certificateFrontImgUrl");
        String back = call.get("certificateBackImgUrl");
        if (name == null || number == null || number.length() != 18 || !uploads.containsKey(front) || !uploads.containsKey(back)) {
            return flag(false, null, null);
        }
        JSONObject realName = new JSONObject(true);
        realName.put("certName", name);
        realName.put("certNo", number);
        realName.put("certFrontImgUrl", server.url("oss/" + front));
        realName.put("certBackImgUrl", server.url("oss/" + back));
        account.put("realName", realName);
        account.put("authState", 2);
        return flag(true, null, null);
    }

    /** Opens the account; the operator check passes only for the phone of the verified user. */
    private JSONObject create(BackendServer.Call call) {
        JSONObject account = account(call);
        if (account.getIntValue("authState") != 2) {
            throw new BackendServer.Fail(500, "请先实名认证");
        }
        if (!String.valueOf(server.signedIn(call).get("phone")).equals(call.get("mobile"))) {
            throw new BackendServer.Fail(500, "运营商认证失败");
        }
        account.put("acctState", 1);
        account.put("walletId", "W" + call.get("mobile"));
        return flag(true, null, null);
    }

    private JSONObject bind(BackendServer.Call call) {
        JSONObject account = account(call);
        if (account.getIntValue("acctState") != 1) {
            throw new BackendServer.Fail(500, "请先钱包开户");
        }
        String cardNo = String.valueOf(call.get("cardNo"));
        for (Object b : server.seed.getJSONObject("pay").getJSONArray("banks")) {
            JSONObject bank = (JSONObject) b;
            if (cardNo.startsWith(bank.getString("prefix"))) {
                JSONObject card = new JSONObject(true);
                card.put("id", ids.incrementAndGet());
                card.put("cardNo", cardNo.substring(0, 4) + " **** **** " + cardNo.substring(cardNo.length() - 4));
                card.put("cardType", "DEBIT");
                card.put("bankName", bank.getString("bankName"));
                card.put("bankCode", bank.getString("bankCode"));
                card.put("bankBg", bank.getString("bankBg"));
                card.put("bankLogo", server.url("img/bank-" + bank.getString("bankCode") + ".png"));
                card.put("agrNo", "AGR" + card.getIntValue("id"));
                card.put("bindState", 1);
                account.getJSONArray("cards").add(card);
                account.put("bindCardState", 1);
                return flag(true, null, null);
            }
        }
        throw new BackendServer.Fail(500, "暂不支持该银行卡");
    }

    private Object unbind(BackendServer.Call call) {
        JSONObject account = account(call);
        JSONArray cards = account.getJSONArray("cards");
        if (!cards.removeIf(c -> ((JSONObject) c).getString("id").equals(call.get("id")))) {
            throw new BackendServer.Fail(500, "银行卡不存在");
        }
        account.put("bindCardState", cards.isEmpty() ? 0 : 1);
        return null;
    }

    private static BigDecimal amount(BackendServer.Call call) {
        try {
            BigDecimal amount = new BigDecimal(call.get("amount"));
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (RuntimeException ignored) {
        }
        throw new BackendServer.Fail(500, "金额不正确");
    }

    /**
     * A recharge or withdraw trade on a bound card: it waits, unpaid, for the hosted page, whose
     * stand-in never pays, so no balance changes. Answers the page's address.
     */
    private String trade(BackendServer.Call call, String type) {
        JSONObject account = account(call);
        boolean cardFound = false;
        for (Object c : account.getJSONArray("cards")) {
            cardFound |= ((JSONObject) c).getString("agrNo").equals(call.get("agrNo"));
        }
        if (!cardFound) {
            throw new BackendServer.Fail(500, "请先选择银行卡");
        }
        JSONObject trade = new JSONObject(true);
        trade.put("orderNo", type + ids.incrementAndGet());
        trade.put("trxType", type);
        trade.put("amount", amount(call));
        trade.put("agrNo", call.get("agrNo"));
        trade.put("state", "UNPAID");
        account.getJSONArray("trades").add(trade);
        return server.url("h5/pay?orderNo=" + trade.getString("orderNo"));
    }

    /** Keeps a withdraw SMS code; a picture captcha, when one is sent, must match the last one served. */
    private Object smsCode(BackendServer.Call call) {
        String phone = String.valueOf(server.signedIn(call).get("phone"));
        String captcha = call.get("captchaCode");
        if (captcha != null && !captcha.equalsIgnoreCase(server.captcha)) {
            throw new BackendServer.Fail(500, "图形验证码错误");
        }
        // The code is printed here, not sent to the phone by SMS, and it is not random. It comes
        // from the shared id counter: with no other id taken yet, 101 gives 101 × 7919 % 1000000 =
        // 799819. It is kept in the same map as the login codes, so a new code for a phone
        // replaces the other.
        String code = String.format("%06d", ids.incrementAndGet() * 7919 % 1000000);
        server.smsCodes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return null;
    }

    private JSONObject withdraw(BackendServer.Call call) {
        JSONObject account = account(call);
        String phone = String.valueOf(server.signedIn(call).get("phone"));
        if (call.get("smsCode") == null || !call.get("smsCode").equals(server.smsCodes.get(phone))) {
            throw new BackendServer.Fail(500, "短信验证码错误");
        }
        if (amount(call).compareTo(account.getBigDecimal("withdrawBalance")) > 0) {
            throw new BackendServer.Fail(500, "可提现余额不足");
        }
        server.smsCodes.remove(phone);
        return flag(true, "withdrawPayPwdH5Url", trade(call, "WITHDRAW"));
    }

    /** Moves an amount of the balance into the balance that may be withdrawn, with its bill and history rows. */
    private JSONObject transferInto(BackendServer.Call call) {
        JSONObject account = account(call);
        BigDecimal amount = amount(call);
        BigDecimal balance = account.getBigDecimal("balance");
        if (amount.compareTo(balance) > 0) {
            throw new BackendServer.Fail(500, "余额不足");
        }
        account.put("balance", balance.subtract(amount));
        account.put("withdrawBalance", account.getBigDecimal("withdrawBalance").add(amount));
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        JSONObject bill = new JSONObject(true);
        bill.put("id", ids.incrementAndGet());
        bill.put("acctNo", account.getString("walletId"));
        bill.put("trxType", "APPROPRIATE");
        bill.put("fundDirection", "ADD");
        bill.put("amount", amount);
        bill.put("balance", account.getBigDecimal("withdrawBalance"));
        bill.put("serviceAmount", 0);
        bill.put("gmtCreate", now);
        account.getJSONArray("bills").add(0, bill);
        history(account, "划拨转入", amount.negate());
        return flag(true, null, null);
    }

    private List<Object> bills(BackendServer.Call call) {
        List<Object> bills = new ArrayList<>();
        for (Object b : account(call).getJSONArray("bills")) {
            if (((JSONObject) b).getString("trxType").equals(call.get("trxType"))) {
                bills.add(b);
            }
        }
        return bills;
    }

    private static List<Object> page(List<Object> rows, String page, String size) {
        int perPage = size == null ? 10 : Integer.parseInt(size);
        int from = Math.min(rows.size(), (Math.max(1, page == null ? 1 : Integer.parseInt(page)) - 1) * perPage);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + perPage)));
    }

    /** The history rows that added money (INCREASE), that took it (DECREASE), or all of them. */
    private static List<Object> history(JSONObject account, String direction) {
        List<Object> rows = new ArrayList<>();
        for (Object row : account.getJSONArray("history")) {
            int sign = ((JSONObject) row).getBigDecimal("money").signum();
            if (direction == null || sign > 0 && "INCREASE".equals(direction) || sign < 0 && "DECREASE".equals(direction)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A row of the history of a balance change. */
    private static void history(JSONObject account, String operation, BigDecimal money) {
        JSONObject row = new JSONObject(true);
        row.put("operation", operation);
        row.put("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        row.put("money", money);
        row.put("balance", account.getBigDecimal("balance"));
        account.getJSONArray("history").add(0, row);
    }

    /**
     * Another client's user of this phone sends a red packet of this amount in this many shares, paid
     * from that user's balance. Answers the packet's order number, which its chat message carries.
     */
    public String sendPacket(String phone, String amount, int count, String greeting) {
        JSONObject sender = server.users.get(phone);
        JSONObject account = accounts.get(phone);
        BigDecimal total = new BigDecimal(amount);
        if (account == null || account.getBigDecimal("balance").compareTo(total) < 0) {
            throw new BackendServer.Fail(500, "余额不足");
        }
        account.put("balance", account.getBigDecimal("balance").subtract(total));
        history(account, "发红包", total.negate());
        JSONObject packet = new JSONObject(true);
        String orderNo = "P" + ids.incrementAndGet();
        packet.put("packetOrderNo", orderNo);
        packet.put("sendUserAccid", sender.getString("accid"));
        packet.put("sendUserName", sender.getString("nickName"));
        packet.put("sendUserHeadImg", server.url(String.valueOf(sender.get("headImage"))));
        packet.put("sendTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        packet.put("msg", greeting);
        packet.put("packetType", count > 1 ? "GROUP_RANDOM" : "ONE_TO_ONE");
        packet.put("packetCount", count);
        packet.put("packetAmount", total);
        packet.put("amount", total);
        packet.put("receivers", new JSONArray());
        packets.put(orderNo, packet);
        return orderNo;
    }

    private JSONObject packet(BackendServer.Call call) {
        JSONObject packet = packets.get(String.valueOf(call.get("packetOrderNo")));
        if (packet == null) {
            throw new BackendServer.Fail(500, "红包不存在");
        }
        return packet;
    }

    /** Whether the caller may still grab a share: one is left and the caller has none. */
    private boolean open(BackendServer.Call call, JSONObject packet) {
        String accid = server.signedIn(call).getString("accid");
        JSONArray receivers = packet.getJSONArray("receivers");
        boolean grabbed = receivers.stream().anyMatch(r -> ((JSONObject) r).getString("recvUserAccid").equals(accid));
        return !grabbed && receivers.size() < packet.getIntValue("packetCount");
    }

    /** Grabs a share into the caller's wallet balance: an even part, the last share what is left. */
    private synchronized JSONObject grab(BackendServer.Call call) {
        JSONObject packet = packet(call);
        JSONObject account = account(call);
        if (account.getIntValue("acctState") != 1) {
            throw new BackendServer.Fail(500, "请先钱包开户");
        }
        if (!open(call, packet)) {
            return null;
        }
        JSONArray receivers = packet.getJSONArray("receivers");
        BigDecimal left = packet.getBigDecimal("amount");
        int sharesLeft = packet.getIntValue("packetCount") - receivers.size();
        BigDecimal share = sharesLeft == 1 ? left : left.divide(BigDecimal.valueOf(sharesLeft), 2, BigDecimal.ROUND_DOWN);
        packet.put("amount", left.subtract(share));
        JSONObject user = server.signedIn(call);
        JSONObject receiver = new JSONObject(true);
        receiver.put("recvUserAccid", user.getString("accid"));
        receiver.put("recvUserName", user.getString(user.containsKey("username") ? "username" : "nickName"));
        receiver.put("recvUserHeadImg", "");
        receiver.put("recvAmount", share);
        receiver.put("amount", share);
        receiver.put("recvTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        receivers.add(receiver);
        account.put("balance", account.getBigDecimal("balance").add(share));
        history(account, "红包收入", share);
        return flag(true, "recvPacketOrderNo", "R" + ids.incrementAndGet());
    }
}
