/*
 * Transformation contract that turns a resource into one sized for outWidth by outHeight. As a
 * Glide Key, it also takes part in cache keys.
 */
package app.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceTransformation<T> extends Key {
    @NonNull
    Resource<T> transform(@NonNull Context context, @NonNull Resource<T> bitmapResource, int outWidth, int outHeight);
}
