package app.net;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * How the image loader keeps loaded pictures on disk.
 */
public class ImageOptions {

    public static final DiskCacheStrategy DEFAULT = DiskCacheStrategy.AUTOMATIC;
}
