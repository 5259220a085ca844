package unnamed;

import androidx.media3.session.EventDispatcher;

import kotlin.Unit;

/**
 * A consumer of PlaybackSession's controller, the player's own path when the view model has no
 * logical queue to act on (ActionTask3 cases 14-16): kind 0 is Play/Pause (a playing player pauses,
 * a paused one plays, prepared again after a failed stream), kind 1 goes to the next item, kind 5
 * to the previous one.
 */
public final class PlaybackFallback implements AppLogger {
    public final PlaybackSession session;
    public final int kind;

    public PlaybackFallback(PlaybackSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        EventDispatcher player = (EventDispatcher) target;
        switch (this.kind) {
            case 0:
                // A playing player (or one waiting for its stream) pauses.
                if (player.getPlayWhenReady() && player.getPlaybackState() != androidx.media3.common.Player.STATE_IDLE) {
                    player.pause();
                    break;
                }
                // Prepared again after an error (idle), then played.
                player.prepare();
                player.play();
                break;
            case 1:
                player.seekToNext();
                break;
            default:
                player.seekToPrevious();
                break;
        }
        return Unit.INSTANCE;
    }
}
