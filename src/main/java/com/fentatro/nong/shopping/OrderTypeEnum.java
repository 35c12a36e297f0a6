/*
 * Order tabs: each constant holds a display name, the state value sent to the server, and its tab
 * position.
 */
package com.fentatro.nong.shopping;

/**
 * 订单类别
 */
public enum OrderTypeEnum {
    All("全部", 0, 0),
    WAIT_PAY("待付款", 1, 1),
    WAIT_DELIVER("待发货", 2, 2),
    WAIT_TAKE("待收货", 3, 3),
    WAIT_EVALUATE("待评价 ", 4, 4);

    public String name;
    public int value;
    public int index;

    OrderTypeEnum(String name, int value, int index) {
        this.name = name;
        this.value = value;
        this.index = index;
    }

    /**
     * Finds a constant by tab position with a linear search, and throws RuntimeException for a
     * position no constant has.
     */
    public static OrderTypeEnum getByIndex(int i) {
        for (OrderTypeEnum type : values()) {
            if (type.index == i) {
                return type;
            }
        }
        throw new RuntimeException("根据下标未找到改订单类别");
    }

    public String getName() {
        return name;
    }

    public int getValue() {
        return value;
    }
}
