package app.net;

/**
 * The text of an order's state: the states of the order tabs (OrderTypeEnum), and 5 for a cancelled order.
 */
public class OrderStateFormatter {

    public static String format(int state) {
        switch (state) {
            case 1:
                return "待付款";
            case 2:
                return "待发货";
            case 3:
                return "待收货";
            case 4:
                return "待评价";
            case 5:
                return "已取消";
            default:
                return "";
        }
    }
}
