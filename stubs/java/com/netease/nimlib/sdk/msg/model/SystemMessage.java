/*
 * Stand-in for the IM SDK (com.netease.nimlib), which needs its vendor's server: an in-memory client in
 * which what one call stores the next call reads. Only the members the app calls.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SystemMessageType;

public class SystemMessage implements java.io.Serializable {

    private final SystemMessageType type;
    private final String fromAccount;

    public SystemMessage(SystemMessageType type, String fromAccount) {
        this.type = type;
        this.fromAccount = fromAccount;
    }

    public SystemMessageType getType() {
        return type;
    }

    public String getFromAccount() {
        return fromAccount;
    }
}
