package com.netease.nim.uikit.business.session.extension;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A local message of the robot account, shown at the top of its chat.
 */
public class LBRobotAttachment implements MsgAttachment {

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
