/*
 * Converts any drawable into a pooled bitmap resource for the image library. The drawable's
 * intrinsic size wins, and the requested width and height serve only as a fallback. Null comes
 * back when no positive size can be found.
 */
package app.net;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

/**
 * A drawable as a bitmap: a bitmap drawable's own bitmap, any other drawn into a bitmap of the pool.
 */
public class DrawableToBitmapConverter {

    public static Resource<Bitmap> convert(BitmapPool pool, Drawable drawable, int width, int height) {
        if (drawable instanceof BitmapDrawable) {
            return BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), pool);
        }
        // A drawable without an intrinsic size reports -1. Requested at 200 by 100, it gets w=200
        // and h=100.
        int w = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : width;
        int h = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : height;
        if (w <= 0 || h <= 0) {
            return null;
        }
        Bitmap bitmap = pool.get(w, h, Bitmap.Config.ARGB_8888);
        // The drawable draws into its bounds, so they must cover the whole bitmap before draw.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return BitmapResource.obtain(bitmap, pool);
    }
}
