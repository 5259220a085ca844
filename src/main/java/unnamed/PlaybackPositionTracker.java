/*
 * Keeps the state of a playback-position check for one AudioTrack. The constructor reads the
 * track's sample rate once, wraps the track in a TrackTimestamp and starts in state 0. setState
 * stores the new state and picks the interval that goes with it.
 */
package unnamed;

import android.media.AudioTrack;

public final class PlaybackPositionTracker {
    public long lastFramePosition;
    public final QueryRunner listener;
    public long lastPlaybackPosition;
    public long lastTimeUs;
    public final int sampleRate;
    public int state;
    public final TrackTimestamp timestamp;
    public long intervalUs;
    public long lastUpdateNanos;

    public PlaybackPositionTracker(final AudioTrack audioTrack, final QueryRunner listener2) {
        super();
        final TrackTimestamp timestamp2 = new TrackTimestamp(audioTrack);
        this.timestamp = timestamp2;
        this.sampleRate = audioTrack.getSampleRate();
        this.listener = listener2;
        this.setState(0);
    }

    /**
     * States 0 and 1 use 10,000 µs, states 2 and 3 use 10,000,000 µs, and state 4 uses 500,000 µs.
     * Any other value reaches ExceptionUtils.throwIllegalStateException.
     */
    public final void setState(final int state2) {
        this.state = state2;
        if (state2 == 0) {
            // State 0 also resets the positions. It sets lastFramePosition to 0 and
            // lastPlaybackPosition to -1, and stores the current time in lastUpdateNanos as
            // microseconds (nanoTime divided by 1000).
            this.lastFramePosition = 0L;
            this.lastPlaybackPosition = -1L;
            this.lastTimeUs = (-9223372036854775807L);
            this.lastUpdateNanos = (System.nanoTime() / 1000L);
            this.intervalUs = 10000L;
            return;
        }
        if (state2 == 1) {
            this.intervalUs = 10000L;
            return;
        }
        if (state2 == 2 || state2 == 3) {
            this.intervalUs = 10000000L;
            return;
        }
        if (state2 == 4) {
            this.intervalUs = 500000L;
            return;
        }
        ExceptionUtils.throwIllegalStateException();
    }
}
