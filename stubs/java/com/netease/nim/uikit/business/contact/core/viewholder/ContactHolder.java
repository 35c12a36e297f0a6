/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.contact.core.viewholder;

import android.graphics.Color;

/** Draws a friend or team row. */
public class ContactHolder extends AbsContactViewHolder {

    @Override
    protected int textSize() {
        return 16;
    }

    @Override
    protected int textColor() {
        return Color.BLACK;
    }
}
