/*
 * Carries a single url for forwarded chat history. toJson writes it through fastjson, which leaves
 * a null url out of the text.
 */
package com.netease.nim.uikit.extension;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Forwarded chat history.
 */
public class MultiRetweetAttachment implements MsgAttachment {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toJson(boolean send) {
        return JSON.toJSONString(this);
    }
}
