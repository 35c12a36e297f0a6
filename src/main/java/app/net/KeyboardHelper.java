package app.net;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Hides the soft keyboard, and writes amounts of money with two decimals.
 */
public class KeyboardHelper {

    public static void hide(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void hideKeyboard(Activity activity) {
        hide(activity);
    }

    public static String formatAmount(double amount) {
        return BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** An amount given as text; text that is no number is left as it is. */
    public static String formatAmount(String amount) {
        try {
            return formatAmount(Double.parseDouble(amount));
        } catch (NumberFormatException | NullPointerException e) {
            return amount;
        }
    }

    public static String formatMoney(double amount) {
        return formatAmount(amount);
    }

    public static String formatPrice(double price) {
        return formatAmount(price);
    }
}
