package app.net;

/**
 * An amount in cents, written in yuan.
 */
public class AmountConverter {

    public static String format(int cents) {
        return KeyboardHelper.formatAmount(cents / 100.0);
    }
}
