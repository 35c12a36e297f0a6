package app.net;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Colours, drawables and sizes of the screen, for code that sizes its views itself.
 */
public class DrawableUtil {

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The home page's top banner: 16 by 9 across the screen. */
    public static int getTopBannerHeight(Context context) {
        return getScreenWidth(context) * 9 / 16;
    }

    /** The home page's quotation banner: 3 by 1 across the screen. */
    public static int getQuotationBannerHeight(Context context) {
        return getScreenWidth(context) / 3;
    }

    public static void applyTranslucentStatus(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    public static boolean isScrolledToBottom(RecyclerView recyclerView) {
        return !recyclerView.canScrollVertically(1);
    }
}
