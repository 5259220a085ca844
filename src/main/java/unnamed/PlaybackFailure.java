package unnamed;

import androidx.media3.session.EventDispatcher;

import kotlin.Unit;

/**
 * A consumer of PlaybackSession's controller. Kind 6 is MainActivity.onStop's: with background
 * playback turned off, the player pauses when the app leaves the screen.
 */
public final class PlaybackFailure implements AppLogger {
    public final Object owner;
    public final int kind;

    public PlaybackFailure(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        ((EventDispatcher) target).pause();
        return Unit.INSTANCE;
    }
}
