/*
 * Stand-in for the IM SDK (com.netease.nimlib), which needs its vendor's server: an in-memory client in
 * which what one call stores the next call reads. Only the members the app calls.
 */
package com.netease.nimlib.sdk.search.model;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgIndexRecord implements java.io.Serializable {

    private final IMMessage message;
    private final int count;

    public MsgIndexRecord(IMMessage message, int count) {
        this.message = message;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public IMMessage getMessage() {
        return message;
    }
}
