package unnamed;

import androidx.media3.common.C;
import androidx.media3.session.EventDispatcher;

import kotlin.Unit;

/**
 * A consumer of PlaybackSession's controller (ActionTask3 cases 12 and 13, the ±10 s seek
 * buttons): kind 1 moves the position by offsetMs, kept between the start and the track's
 * duration when the duration is known.
 */
public final class SeekRequest implements AppLogger {
    public final int kind;
    public final long offsetMs;
    public final PlaybackSession session;

    public SeekRequest(int kind, long offsetMs, PlaybackSession session) {
        this.kind = kind;
        this.offsetMs = offsetMs;
        this.session = session;
    }

    @Override
    public Object invoke(Object target) {
        EventDispatcher player = (EventDispatcher) target;
        long position = Math.max(0L, player.getCurrentPosition() + this.offsetMs);
        long duration = player.getDuration();
        // An unknown duration leaves the forward seek unbounded.
        if (duration != C.TIME_UNSET) {
            position = Math.min(position, duration);
        }
        player.seekTo(position);
        return Unit.INSTANCE;
    }
}
