package app.net;

/**
 * The text of an order's state on the order page.
 */
public class OrderStateHelper {

    public static String getStateText(int state) {
        return OrderStateFormatter.format(state);
    }
}
