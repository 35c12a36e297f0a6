/*
 * Stand-in for the IM SDK (com.netease.nimlib), which needs its vendor's server: an in-memory client in
 * which what one call stores the next call reads. Only the members the app calls.
 */
package com.netease.nimlib.sdk.auth;

public class OnlineClient implements java.io.Serializable {

    private final int clientType;
    private final String customTag;

    public OnlineClient(int clientType, String customTag) {
        this.clientType = clientType;
        this.customTag = customTag;
    }

    public int getClientType() {
        return clientType;
    }

    public String getCustomTag() {
        return customTag;
    }
}
