package unnamed;

/** The shape of the listener Media3's package-private AudioTimestampPoller (PlaybackPositionTracker) reports to, with no member touched. */
public interface QueryRunner {
}
