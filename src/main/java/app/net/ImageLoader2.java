package app.net;

import android.text.TextUtils;
import android.widget.ImageView;

/**
 * Shorthands of the image loader for the lists: a picture from a web address or a resource.
 */
public class ImageLoader2 {

    public static void load(ImageView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.with(view.getContext()).load(url).into(view);
        }
    }

    /** With a placeholder resource other than 0, it shows while the picture loads or when there is none. */
    public static void loadImage(ImageView view, String url, int placeholder) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        load(view, url);
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url);
    }

    public static void loadLogo(ImageView view, String url) {
        load(view, url);
    }

    public static void showUrl(ImageView view, String url) {
        load(view, url);
    }

    public static void showResource(ImageView view, int resId) {
        ImageLoader.with(view.getContext()).load(resId).into(view);
    }
}
