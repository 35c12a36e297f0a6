/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.contact.core.query;

import android.content.Context;

/** Sorts and searches contact names; the stand-in compares names as they are written. */
public class PinYin {

    private static boolean ready;

    public static void init(Context context) {
        ready = true;
    }

    public static boolean validate() {
        return ready;
    }
}
