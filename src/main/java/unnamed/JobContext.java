package unnamed;

/**
 * The shape of a library's private playback-lifecycle listener with a seek position and an
 * unknown-duration probe, for MediaCodecFactory (whose implementations do nothing and return -1).
 */
public interface JobContext {
    void onPrepared();

    void onStopped();

    void onReset();

    void onSeek(long timeUs);

    long getDurationUs(Object input);
}
