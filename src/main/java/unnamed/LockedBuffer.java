/*
 * Holds two parallel arrays of one length, timestamps and flags, plus two separate locks and two
 * volatile status flags. No method here takes either lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedBuffer {
    public final ReentrantLock lock = new ReentrantLock();
    public volatile boolean dirty;
    public volatile boolean loaded;
    public final long[] timestamps;
    public final boolean[] flags;
    public final ReentrantLock writeLock = new ReentrantLock();

    public LockedBuffer(int length) {
        timestamps = new long[length];
        flags = new boolean[length];
    }
}
