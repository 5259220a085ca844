package unnamed;

/** Holder of PooledObject's DatabaseFiles (a single-type import there), since DatabaseFiles is Media3's bitmap-loader builder elsewhere. */
public final class OkioShapes {
    private OkioShapes() {
    }

    /**
     * The shape of okio's watchdog queue (okio.PriorityQueue) as PooledObject, a copy of okio's
     * AsyncTimeout, keeps it: its items and remove. The real queue holds okio's own AsyncTimeout,
     * not this copy, so nothing is handed on.
     */
    public static final class DatabaseFiles {
        public Object[] items;
        public int size;

        public DatabaseFiles(char unused, int flags) {
        }

        public void remove(Object timeout) {
            throw new UnsupportedOperationException("the shape of okio's PriorityQueue");
        }
    }
}
