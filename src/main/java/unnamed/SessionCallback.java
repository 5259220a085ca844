package unnamed;

import androidx.media3.session.EventDispatcher;

import kotlin.Unit;

/**
 * A consumer of PlaybackSession's controller (run through runWhenReady). Kind 4 (ActionLambda
 * case 15, the user's stop) stops the player, drops its items and publishes the stopped state.
 * Kind 3 (ActionTask2's "keep playing in the background" exit) leaves playback running and saves
 * the resume snapshot at once, past the 5 s throttle, before the activity goes to the back.
 */
public final class SessionCallback implements AppLogger {
    public final PlaybackSession session;
    public final int kind;

    public SessionCallback(PlaybackSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object target) {
        EventDispatcher player = (EventDispatcher) target;
        if (this.kind == 4) {
            player.stop();
            player.clearMediaItems();
            this.session.syncState(player);
        } else {
            this.session.saveSnapshot(player, true);
        }
        return Unit.INSTANCE;
    }
}
