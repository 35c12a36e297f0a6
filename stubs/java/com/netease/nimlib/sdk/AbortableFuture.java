/*
 * Stand-in for the IM SDK (com.netease.nimlib), which needs its vendor's server: an in-memory client in
 * which what one call stores the next call reads. Only the members the app calls.
 */
package com.netease.nimlib.sdk;

public class AbortableFuture<T> extends InvocationFuture<T> {

    public AbortableFuture(T result, int failure) {
        super(result, failure);
    }

    public boolean abort() {
        return false;
    }
}
