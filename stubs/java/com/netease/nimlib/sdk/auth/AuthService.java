/*
 * Stand-in for the IM SDK (com.netease.nimlib), which needs its vendor's server: an in-memory client in
 * which what one call stores the next call reads. Only the members the app calls.
 */
package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;

public class AuthService {

    private LoginInfo current;

    /** Logs in any account that has a token; 302 (wrong account or token) otherwise. */
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        AuthServiceObserver observer = NIMClient.getService(AuthServiceObserver.class);
        if (info == null || TextUtils.isEmpty(info.getAccount()) || TextUtils.isEmpty(info.getToken())) {
            observer.setStatus(StatusCode.PWD_ERROR);
            return new AbortableFuture<>(null, 302);
        }
        current = info;
        observer.setStatus(StatusCode.LOGINED);
        return new AbortableFuture<>(info, 0);
    }

    public void logout() {
        current = null;
        NIMClient.getService(AuthServiceObserver.class).setStatus(StatusCode.UNLOGIN);
    }

    public LoginInfo getCurrent() {
        return current;
    }
}
