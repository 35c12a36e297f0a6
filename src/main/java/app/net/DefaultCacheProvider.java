package app.net;

import com.hp.hpl.sparta.Sparta;

/**
 * Sparta's caches: a new hashtable each.
 */
public class DefaultCacheProvider implements Sparta.CacheProvider {

    @Override
    public Sparta.Cache createCache() {
        return new Sparta.HashtableCache();
    }
}
