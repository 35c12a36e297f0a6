package app.net;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * One image load being set up: what to load, the caching, and the view it goes into.
 */
public class ImageRequestBuilder<T> {

    private RequestBuilder<T> request;

    public ImageRequestBuilder(RequestBuilder<T> request) {
        this.request = request;
    }

    public ImageRequestBuilder<T> load(Object model) {
        request = request.load(model);
        return this;
    }

    public ImageRequestBuilder<T> skipMemoryCache(boolean skip) {
        request = request.skipMemoryCache(skip);
        return this;
    }

    public ImageRequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        request = request.diskCacheStrategy(strategy);
        return this;
    }

    public void into(ImageView view) {
        request.into(view);
    }
}
