package app.net;

/**
 * The text of an order's state.
 */
public class OrderStateFormatter {

    public static String format(int state) {
        switch (state) {
            case 0:
                return "待付款";
            case 1:
                return "待发货";
            case 2:
                return "待收货";
            case 3:
                return "已完成";
            case 4:
                return "已取消";
            default:
                return "";
        }
    }
}
