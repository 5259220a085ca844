package unnamed;

/**
 * One recently played track with the time it was played; PlaybackHistory stores these newest
 * first under "tracks_v2".
 */
public final class HistoryEntry {
    public final TrackInfo track;
    public final long playedAtMs;

    public HistoryEntry(TrackInfo track, long playedAtMs) {
        this.track = track;
        this.playedAtMs = playedAtMs;
    }
}
