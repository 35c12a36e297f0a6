package app.net;

/**
 * Amounts of money, written with two decimals.
 */
public class NumberUtil {

    public static String formatAmount(double amount) {
        return KeyboardHelper.formatAmount(amount);
    }
}
