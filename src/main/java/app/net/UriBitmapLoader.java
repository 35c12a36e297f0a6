/*
 * Glide decoder that turns an android.resource Uri into a Bitmap. It first decodes the Uri to a
 * Drawable with the resource drawable decoder. It then rasterises that Drawable at the requested
 * size through DrawableToBitmapConverter, using the bitmap pool.
 */
package app.net;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;

/** Loads a {@link Bitmap} from a {@link Uri} for the given dimensions and options. */
public class UriBitmapLoader implements ResourceDecoder<Uri, Bitmap> {
    public final BitmapPool bitmapPool;
    public final ResourceDrawableDecoder drawableLoader;

    public UriBitmapLoader(ResourceDrawableDecoder drawableLoader, BitmapPool bitmapPool) {
        this.drawableLoader = drawableLoader;
        this.bitmapPool = bitmapPool;
    }

    @Override
    @Nullable
    public Resource<Bitmap> decode(@NonNull Uri model, int width, int height,
                                           @NonNull Options options) {
        Resource<Drawable> drawableResource = drawableLoader.decode(model, width, height, options);

        // When the drawable decoder cannot produce a result, null is passed on, which tells Glide
        // this decoder could not handle the input.
        if (drawableResource == null) {
            return null;
        }

        Drawable drawable = drawableResource.get();
        // The pool is passed in so the bitmap for the drawable's pixels can come from recycled
        // memory.
        return DrawableToBitmapConverter.convert(bitmapPool, drawable, width, height);
    }

    /**
     * @return False if the given {@link Uri} does not represent an Android resource.
     */
    @Override
    public boolean handles(@NonNull Uri source, @NonNull Options options) {
        // Only the android.resource scheme is accepted; content, file or http Uris all return
        // false.
        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(source.getScheme());
    }
}
