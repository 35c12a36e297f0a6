package com.fentatro.apilibrary.bean;

import java.util.List;

/**
 * A claimed red packet as the claim answers it: the packet and the user's own share.
 */
public class RedPacketResponseBean implements java.io.Serializable {

    public static class PacketObject implements java.io.Serializable {
        private String headImage;
        private String username;
        private String msg;
        private int used;
        private int total;
        private List<RedPacketReceiverBean> receivers;

        public String getHeadImage() {
            return headImage;
        }

        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public int getUsed() {
            return used;
        }

        public void setUsed(int used) {
            this.used = used;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<RedPacketReceiverBean> getReceivers() {
            return receivers;
        }

        public void setReceivers(List<RedPacketReceiverBean> receivers) {
            this.receivers = receivers;
        }
    }

    private PacketObject object;
    private RedPacketReceiverBean receiver;

    public PacketObject getObject() {
        return object;
    }

    public void setObject(PacketObject object) {
        this.object = object;
    }

    public RedPacketReceiverBean getReceiver() {
        return receiver;
    }

    public void setReceiver(RedPacketReceiverBean receiver) {
        this.receiver = receiver;
    }
}
