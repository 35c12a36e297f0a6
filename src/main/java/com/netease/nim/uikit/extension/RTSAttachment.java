/*
 * Carries one text content for a whiteboard message and writes it out with fastjson; the send flag
 * does not change the output.
 */
package com.netease.nim.uikit.extension;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A whiteboard message, shown as its text.
 */
public class RTSAttachment implements MsgAttachment {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toJson(boolean send) {
        return JSON.toJSONString(this);
    }
}
