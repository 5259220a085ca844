package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * What the player shows: the current track, play/buffer flags, the last error message, position
 * and duration, the UI queue with the current logical index, and the play order. Each field has a
 * mask bit, in field order: mediaId 1, title 2, artist 4, artworkUrl 8, playing 16, buffering 32,
 * errorMessage 64, positionMs 128, durationMs 256, queue 512, logicalIndex 1024, explicitQueue
 * 2048, shuffle 4096, repeatMode 8192, playOrder 16384, qualityLabel 32768, sourceId 65536,
 * sourceLabel 131072, active 262144.
 */
public final class MediaTransition extends MediaInfo {
    public final String title;
    public final String artist;
    public final String artworkUrl;
    public final boolean playing;
    public final boolean buffering;
    public final String errorMessage;
    public final long positionMs;
    public final long durationMs;
    public final List queue;
    public final int logicalIndex;
    // True when the UI queue was given whole by the caller, not built from the player's items.
    public final boolean explicitQueue;
    public final boolean shuffle;
    public final int repeatMode;
    public final PlayOrder playOrder;
    public final String qualityLabel;
    public final String sourceId;
    public final String sourceLabel;
    public final boolean active;

    public MediaTransition(String mediaId, String title, String artist, String artworkUrl, boolean playing, boolean buffering, String errorMessage, long positionMs, long durationMs, List queue, int logicalIndex, boolean explicitQueue, boolean shuffle, int repeatMode, PlayOrder playOrder, String qualityLabel, String sourceId, String sourceLabel, boolean active) {
        super(mediaId);
        this.title = title;
        this.artist = artist;
        this.artworkUrl = artworkUrl;
        this.playing = playing;
        this.buffering = buffering;
        this.errorMessage = errorMessage;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.queue = queue;
        this.logicalIndex = logicalIndex;
        this.explicitQueue = explicitQueue;
        this.shuffle = shuffle;
        this.repeatMode = repeatMode;
        this.playOrder = playOrder;
        this.qualityLabel = qualityLabel;
        this.sourceId = sourceId;
        this.sourceLabel = sourceLabel;
        this.active = active;
    }

    /**
     * A set bit in mask gives that field its default: null text, 0, false, an empty queue and
     * SEQUENTIAL. playing, repeatMode and active take no argument here and always start at their
     * defaults; buffering is true when its bit is clear, as for a queue published before the
     * player has it.
     */
    public MediaTransition(String mediaId, String title, String artist, String artworkUrl, String errorMessage, long positionMs, long durationMs, List queue, int logicalIndex, boolean explicitQueue, boolean shuffle, PlayOrder playOrder, String qualityLabel, String sourceId, String sourceLabel, int mask) {
        this((mask & 1) != 0 ? null : mediaId,
                (mask & 2) != 0 ? null : title,
                (mask & 4) != 0 ? null : artist,
                (mask & 8) != 0 ? null : artworkUrl,
                false,
                (mask & 32) == 0,
                (mask & 64) != 0 ? null : errorMessage,
                (mask & 128) != 0 ? 0L : positionMs,
                (mask & 256) != 0 ? 0L : durationMs,
                (mask & 512) != 0 ? EmptyList.INSTANCE : queue,
                (mask & 1024) != 0 ? 0 : logicalIndex,
                (mask & 2048) != 0 ? false : explicitQueue,
                (mask & 4096) != 0 ? false : shuffle,
                0,
                (mask & 16384) != 0 ? PlayOrder.SEQUENTIAL : playOrder,
                (mask & 32768) != 0 ? null : qualityLabel,
                (mask & 65536) != 0 ? null : sourceId,
                (mask & 131072) != 0 ? null : sourceLabel,
                false);
    }

    /**
     * A set bit in mask keeps that field of state; a clear bit takes the argument. explicitQueue
     * (bit 2048) has no argument and is always kept.
     */
    public static MediaTransition copy(MediaTransition state, String mediaId, String title, String artist, String artworkUrl, boolean playing, boolean buffering, String errorMessage, long positionMs, long durationMs, List queue, int logicalIndex, boolean shuffle, int repeatMode, PlayOrder playOrder, String qualityLabel, String sourceId, String sourceLabel, boolean active, int mask) {
        return new MediaTransition(
                (mask & 1) != 0 ? state.mediaId : mediaId,
                (mask & 2) != 0 ? state.title : title,
                (mask & 4) != 0 ? state.artist : artist,
                (mask & 8) != 0 ? state.artworkUrl : artworkUrl,
                (mask & 16) != 0 ? state.playing : playing,
                (mask & 32) != 0 ? state.buffering : buffering,
                (mask & 64) != 0 ? state.errorMessage : errorMessage,
                (mask & 128) != 0 ? state.positionMs : positionMs,
                (mask & 256) != 0 ? state.durationMs : durationMs,
                (mask & 512) != 0 ? state.queue : queue,
                (mask & 1024) != 0 ? state.logicalIndex : logicalIndex,
                state.explicitQueue,
                (mask & 4096) != 0 ? state.shuffle : shuffle,
                (mask & 8192) != 0 ? state.repeatMode : repeatMode,
                (mask & 16384) != 0 ? state.playOrder : playOrder,
                (mask & 32768) != 0 ? state.qualityLabel : qualityLabel,
                (mask & 65536) != 0 ? state.sourceId : sourceId,
                (mask & 131072) != 0 ? state.sourceLabel : sourceLabel,
                (mask & 262144) != 0 ? state.active : active);
    }
}
