/*
 * Stand-in for the IM SDK (com.netease.nimlib), which needs its vendor's server: an in-memory client in
 * which what one call stores the next call reads. Only the members the app calls.
 */
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID, UNLOGIN, NET_BROKEN, CONNECTING, LOGINING, LOGINED, KICKOUT, KICK_BY_OTHER_CLIENT, FORBIDDEN,
    VER_ERROR, PWD_ERROR;

    /** The states after which the client does not log in again by itself. */
    public boolean wontAutoLogin() {
        return this == KICKOUT || this == KICK_BY_OTHER_CLIENT || this == FORBIDDEN || this == VER_ERROR
                || this == PWD_ERROR;
    }
}
