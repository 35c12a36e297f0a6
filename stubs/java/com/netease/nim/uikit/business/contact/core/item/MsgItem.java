/*
 * Stand-in for the IM UI kit (com.netease.nim.uikit), which is not served: the called members only,
 * over the IM SDK stand-in and the platform.
 */
package com.netease.nim.uikit.business.contact.core.item;

import com.netease.nimlib.sdk.search.model.MsgIndexRecord;

/** The messages of one chat that a search found. */
public class MsgItem extends AbsContactItem {

    private final MsgIndexRecord record;

    public MsgItem(MsgIndexRecord record) {
        this.record = record;
    }

    public MsgIndexRecord getRecord() {
        return record;
    }

    @Override
    public int getItemType() {
        return 4;
    }

    @Override
    public String getText() {
        return record.getMessage().getSessionId() + "：" + (record.getCount() > 1 ? record.getCount() + "条相关聊天记录"
                : record.getMessage().getContent());
    }
}
