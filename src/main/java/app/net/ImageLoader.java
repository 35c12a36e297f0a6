/*
 * Wraps the image library's request manager for one context, which with obtains through
 * Glide.with. load starts a drawable request for any model, and asBitmap starts a bitmap request.
 * Each is wrapped in an ImageRequestBuilder, whose into runs the load. The private constructor
 * leaves with as the only way in.
 */
package app.net;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * The app's entry to the image library: loads for one context.
 */
public class ImageLoader {

    private final RequestManager manager;

    private ImageLoader(RequestManager manager) {
        this.manager = manager;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public ImageRequestBuilder<Drawable> load(Object model) {
        return new ImageRequestBuilder<>(manager.load(model));
    }

    public ImageRequestBuilder<Bitmap> asBitmap() {
        return new ImageRequestBuilder<>(manager.asBitmap());
    }
}
