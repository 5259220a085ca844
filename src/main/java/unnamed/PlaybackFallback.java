package unnamed;

import androidx.media3.session.EventDispatcher;

import kotlin.Unit;

/**
 * A consumer of PlaybackSession's controller, the player's own path when the view model has no
 * logical queue to act on (ActionTask3 cases 14-16): kind 0 retries the current item, kind 1 goes
 * to the next item, kind 5 to the previous one.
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
                // Retry: prepare again after an error and play.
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
