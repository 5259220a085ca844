package unnamed;

/**
 * One player event PlaybackSession publishes for diagnostics: a playback-state change ("STATE",
 * with the state) or a media-item transition ("TRANSITION", with the reason), the media id, and
 * the logical index and queue size at that moment.
 */
public final class PlayerEvent {
    public final String type;
    public final Integer state;
    public final String mediaId;
    public final Integer reason;
    public final int logicalIndex;
    public final int queueSize;

    /** A set bit in mask leaves that field null: 2 for state, 8 for reason. */
    public PlayerEvent(String type, Integer state, String mediaId, Integer reason, int logicalIndex, int queueSize, int mask) {
        this.type = type;
        this.state = (mask & 2) != 0 ? null : state;
        this.mediaId = mediaId;
        this.reason = (mask & 8) != 0 ? null : reason;
        this.logicalIndex = logicalIndex;
        this.queueSize = queueSize;
    }
}
