/*
 * Creates one shared ResultFactory at class load, from zero and CacheSpec(20).
 */
package unnamed;

public abstract class DefaultCacheHolder {
    public static final ResultFactory defaultCache;

    static {
        CacheSpec cacheSpec = new CacheSpec(20);
        defaultCache = new ResultFactory(0, cacheSpec);
    }
}
