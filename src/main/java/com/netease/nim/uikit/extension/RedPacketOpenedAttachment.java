/*
 * Records the sender and the opener of a red packet by account and nickname. It turns them into a
 * line of chat text worded from the point of view of the signed-in account held in DemoCache. Its
 * JSON is written key by key under the four field names.
 */
package com.netease.nim.uikit.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nim.uikit.DemoCache;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/**
 * The notice that someone opened a red packet: who sent it, who opened it.
 */
public class RedPacketOpenedAttachment implements MsgAttachment {

    private String sendAccount;
    private String openAccount;
    private String sendNickName;
    private String openNickName;

    public RedPacketOpenedAttachment(String sendAccount, String sendNickName, String openAccount, String openNickName) {
        this.sendAccount = sendAccount;
        this.sendNickName = sendNickName;
        this.openAccount = openAccount;
        this.openNickName = openNickName;
    }

    /** Whether the notice concerns this account, as the sender or the one who opened it. */
    public boolean belongTo(String account) {
        // A null account never matches; any other account matches if it is either the sender or
        // the opener.
        return account != null && (account.equals(sendAccount) || account.equals(openAccount));
    }

    public String getDesc(SessionTypeEnum sessionType, String contactId) {
        String me = DemoCache.getAccount();
        // The current account is replaced by "你": if it opened a packet sent by nickname X, the
        // text reads 你领取了X的红包. While DemoCache holds no account, both nicknames are used.
        String opener = openAccount != null && openAccount.equals(me) ? "你" : openNickName;
        String sender = sendAccount != null && sendAccount.equals(me) ? "你" : sendNickName;
        return opener + "领取了" + sender + "的红包";
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        json.put("sendAccount", sendAccount);
        json.put("sendNickName", sendNickName);
        json.put("openAccount", openAccount);
        json.put("openNickName", openNickName);
        // fastjson leaves null values out by default, so an unset nickname drops its key.
        return json.toJSONString();
    }
}
