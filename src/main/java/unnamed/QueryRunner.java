package unnamed;

/**
 * Two shapes under one name, neither identified: the listener Media3's package-private
 * AudioTimestampPoller (PlaybackPositionTracker) reports to, with no member touched; and the runner
 * of HomeContentLoader.resolveServer's row query (a DAO lambda), which has no caller.
 */
public interface QueryRunner {
    static Object run(Object query, androidx.room.RoomDatabase db, boolean readOnly, boolean inTransaction) {
        throw new UnsupportedOperationException("no caller");
    }
}
