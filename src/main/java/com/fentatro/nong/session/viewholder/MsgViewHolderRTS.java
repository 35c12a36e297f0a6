/*
 * Shows an RTS message as a single line of text. inflateContentView looks up the text view, and
 * bindContentView fills it with the content string of the message's RTSAttachment.
 */
package com.fentatro.nong.session.viewholder;

import android.widget.TextView;

import com.fentatro.nong.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.extension.RTSAttachment;

/**
 * RTS消息展示ViewHolder
 */
public class MsgViewHolderRTS extends MsgViewHolderBase {
    public MsgViewHolderRTS(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    public TextView textView;
    @Override
    public void bindContentView(boolean resend) {
        // The cast requires an RTSAttachment; any other attachment type throws ClassCastException.
        RTSAttachment attachment = (RTSAttachment) message.getAttachment();
        textView.setText(attachment.getContent());
    }

    @Override
    public void inflateContentView() {
        textView = view.findViewById(R.id.tv_rts_content);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_session_rts;
    }
}
