/*
 * Holds one throw of a three-way game as an enum. It starts as a random choice that setValue can
 * replace, and it serialises itself with fastjson.
 */
package com.netease.nim.uikit.extension;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A rock-paper-scissors throw.
 */
public class GuessAttachment implements MsgAttachment {

    public enum Guess {
        Shitou("石头"), Jiandao("剪刀"), Bu("布");

        private final String desc;

        Guess(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * nextInt(3) gives 0, 1 or 2, one index per enum constant, each equally likely.
     */
    private Guess value = Guess.values()[new java.util.Random().nextInt(3)];

    public Guess getValue() {
        return value;
    }

    public void setValue(Guess value) {
        this.value = value;
    }

    @Override
    public String toJson(boolean send) {
        return JSON.toJSONString(this);
    }
}
