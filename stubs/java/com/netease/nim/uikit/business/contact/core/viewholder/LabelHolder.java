/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.contact.core.viewholder;

import android.graphics.Color;

/** Draws the label row of a group. */
public class LabelHolder extends AbsContactViewHolder {

    @Override
    protected int textSize() {
        return 12;
    }

    @Override
    protected int textColor() {
        return Color.GRAY;
    }
}
