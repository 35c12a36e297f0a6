/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.contact.core.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.contact.core.item.AbsContactItem;

/** Draws one result row: its text, in the size and colour of its kind. */
public abstract class AbsContactViewHolder {

    protected abstract int textSize();

    protected abstract int textColor();

    public View create(Context context, AbsContactItem item) {
        TextView text = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding / 2, padding, padding / 2);
        text.setTextSize(textSize());
        text.setTextColor(textColor());
        text.setText(item.getText());
        return text;
    }
}
