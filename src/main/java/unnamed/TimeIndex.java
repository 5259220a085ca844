/*
 * An index of TimedData keyed by long timestamps. It supports lookup by timestamp, neighbouring
 * keys below or above a key, eviction before a cutoff, and clearing.
 */
package unnamed;

/**
 * 时间索引。
 */
public interface TimeIndex {
    ContentTypes getEntry(long timestamp);

    void clear();

    boolean insert(TimedData data, long timestamp);

    long lowerKey(long key);

    long higherKey(long key);

    void evictBefore(long cutoff);
}
