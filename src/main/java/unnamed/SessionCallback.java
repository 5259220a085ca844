package unnamed;

import androidx.media3.session.EventDispatcher;

import kotlin.Unit;

/**
 * A consumer of PlaybackSession's controller (run through runWhenReady). Kind 4, the only one the
 * tree makes (ActionLambda case 15, the user's stop), stops the player, drops its items and
 * publishes the stopped state.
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
        player.stop();
        player.clearMediaItems();
        this.session.syncState(player);
        return Unit.INSTANCE;
    }
}
