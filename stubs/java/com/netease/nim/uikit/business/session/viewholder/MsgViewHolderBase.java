/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.netease.nim.uikit.DemoCache;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Shows one message of a chat: the content layout of the subclass, on the sender's side or in the middle. */
public abstract class MsgViewHolderBase {

    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected View view;
    protected IMMessage message;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
        this.context = adapter.getContext();
    }

    public abstract int getContentResId();

    public abstract void inflateContentView();

    public abstract void bindContentView(boolean resend);

    public void onItemClick() {
    }

    public boolean isMiddleItem() {
        return false;
    }

    public boolean isShowBubble() {
        return true;
    }

    public int leftBackground() {
        return 0;
    }

    public int rightBackground() {
        return 0;
    }

    public boolean isReceivedMessage() {
        // The sender is compared with the logged-in account, whereas the kit reads the message's
        // direction, and a message with no sender counts as received here.
        return message.getFromAccount() == null || !message.getFromAccount().equals(DemoCache.getAccount());
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    protected void setLayoutParams(int width, int height, View... views) {
        for (View v : views) {
            ViewGroup.LayoutParams params = v.getLayoutParams();
            if (params != null) {
                params.width = width;
                params.height = height;
                v.setLayoutParams(params);
            }
        }
    }

    /** Makes the row of this message in the list. */
    public View create(ViewGroup parent, IMMessage msg) {
        message = msg;
        FrameLayout row = new FrameLayout(context);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view = LayoutInflater.from(context).inflate(getContentResId(), row, false);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(view.getLayoutParams());
        params.gravity = isMiddleItem() ? Gravity.CENTER_HORIZONTAL : isReceivedMessage() ? Gravity.START : Gravity.END;
        // Only the content layout is placed, whereas the kit's row also holds the avatar, sender
        // name, time and send status.
        row.addView(view, params);
        if (isShowBubble()) {
            int bubble = isReceivedMessage() ? leftBackground() : rightBackground();
            if (bubble != 0) {
                view.setBackgroundResource(bubble);
            }
        }
        inflateContentView();
        bindContentView(false);
        row.setOnClickListener(v -> onItemClick());
        return row;
    }
}
