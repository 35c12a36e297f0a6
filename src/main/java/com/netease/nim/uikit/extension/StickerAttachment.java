/*
 * Names a sticker by two strings, its catalog and its chartlet within that catalog, and writes
 * both with fastjson; a null one is left out of the JSON.
 */
package com.netease.nim.uikit.extension;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A sticker message.
 */
public class StickerAttachment implements MsgAttachment {

    private String catalog;
    private String chartlet;

    public String getCatalog() {
        return catalog;
    }

    public void setCatalog(String catalog) {
        this.catalog = catalog;
    }

    public String getChartlet() {
        return chartlet;
    }

    public void setChartlet(String chartlet) {
        this.chartlet = chartlet;
    }

    @Override
    public String toJson(boolean send) {
        return JSON.toJSONString(this);
    }
}
