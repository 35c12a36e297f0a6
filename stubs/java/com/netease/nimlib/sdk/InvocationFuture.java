/*
 * Stand-in for the IM SDK (com.netease.nimlib), which needs its vendor's server: an in-memory client in
 * which what one call stores the next call reads. Only the members the app calls.
 */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

/** The result of a call, handed to its callback on the main thread. */
public class InvocationFuture<T> {

    private final T result;
    private final int failure;

    public InvocationFuture(T result, int failure) {
        this.result = result;
        this.failure = failure;
    }

    public void setCallback(final RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failure == 0) {
                callback.onSuccess(result);
            } else {
                callback.onFailed(failure);
            }
        });
    }
}
