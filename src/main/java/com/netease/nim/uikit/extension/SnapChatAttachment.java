/*
 * Keeps the path of the picture and writes it out with fastjson, which leaves the path out while
 * it is null.
 */
package com.netease.nim.uikit.extension;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A picture that is gone once seen.
 */
public class SnapChatAttachment implements MsgAttachment {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toJson(boolean send) {
        return JSON.toJSONString(this);
    }
}
