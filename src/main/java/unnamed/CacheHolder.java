/*
 * Owns one LruCache2, which is created with the holder and exposed as a final field.
 */
package unnamed;

public final class CacheHolder {
    public final LruCache2 cache = new LruCache2();

    public CacheHolder() {
    }
}
