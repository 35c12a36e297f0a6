package app.net;

import android.content.Context;

import androidx.annotation.NonNull;

public interface ResourceTransformation<T> extends CacheKey {
    /**
     * Returns a resource transformed for outWidth by outHeight. It never returns null.
     */
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> bitmapResource, int outWidth, int outHeight);
}
