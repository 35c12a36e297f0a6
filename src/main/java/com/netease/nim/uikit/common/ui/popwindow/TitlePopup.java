/*
 * Builds a popup whose content is a vertical list of text rows, one added per addAction, and shows
 * it under an anchor view. Actions and rows keep the same order, so a row's index is also its
 * place in the list that getAction reads. A tap dismisses the popup first and then reports the
 * action and its index to the listener set by setItemOnClickListener.
 */
package com.netease.nim.uikit.common.ui.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down menu under a title-bar button: one row per action, a tap reports the row.
 */
public class TitlePopup extends PopupWindow {

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }

    private final Context context;
    private final LinearLayout list;
    private final List<ActionItem> actions = new ArrayList<>();
    private OnItemOnClickListener listener;

    public TitlePopup(Context context, int width, int height, int colorRes) {
        super(context);
        this.context = context;
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.parseColor("#424242"));
        setContentView(list);
        setWidth(width);
        setHeight(height);
        // Being focusable, with outside touch on and a background drawable set, lets the popup
        // close when the user taps outside it or presses back.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void addAction(ActionItem action) {
        // The index is taken before the add, so the first action is 0, the second 1, and so on;
        // the row's click listener keeps it.
        final int position = actions.size();
        actions.add(action);
        TextView row = new TextView(context);
        row.setText(action.title);
        row.setTextColor(context.getResources().getColor(action.colorRes));
        // The pad is twelve density-independent pixels: at density 2 it is 24 px, which makes the
        // icon 48 by 48 and the right padding 48.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad * 2, pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set here.
        action.icon.setBounds(0, 0, pad * 2, pad * 2);
        row.setCompoundDrawables(action.icon, null, null, null);
        row.setCompoundDrawablePadding(pad);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onItemClick(action, position);
                }
            }
        });
        list.addView(row);
    }

    public ActionItem getAction(int position) {
        // An index outside 0..count-1 throws IndexOutOfBoundsException.
        return actions.get(position);
    }

    public void setItemOnClickListener(OnItemOnClickListener listener) {
        this.listener = listener;
    }

    public void show(android.view.View anchor) {
        showAsDropDown(anchor);
    }
}
