package com.netease.nim.uikit.common.ui.popwindow;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One entry of a TitlePopup: its title, icon and text colour.
 */
public class ActionItem {

    public final CharSequence title;
    public final Drawable icon;
    public final int colorRes;

    public ActionItem(Context context, String title, int iconRes, int colorRes) {
        this.title = title;
        this.icon = context.getResources().getDrawable(iconRes);
        this.colorRes = colorRes;
    }
}
