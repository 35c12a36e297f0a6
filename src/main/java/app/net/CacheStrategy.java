package app.net;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * How the image loader keeps loaded pictures on disk.
 */
public class CacheStrategy {

    public static final DiskCacheStrategy ALL = DiskCacheStrategy.ALL;
    public static final DiskCacheStrategy NONE = DiskCacheStrategy.NONE;
}
