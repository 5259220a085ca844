package unnamed;

import androidx.media3.session.EventDispatcher;
import androidx.media3.session.PlayerHolder;

/**
 * A runnable over its owner. Kind 1 runs when PlaybackSession's controller future is done: the
 * connected controller gets the session's player listener, an empty player gets the saved resume
 * snapshot back, the state is synced and the position ticker starts.
 */
public final class Observer implements Runnable {
    public final int kind;
    public final PlaybackSession session;
    public final PlayerHolder holder;

    public Observer(int kind, PlaybackSession session, PlayerHolder holder) {
        this.kind = kind;
        this.session = session;
        this.holder = holder;
    }

    @Override
    public void run() {
        PlaybackSession session = this.session;
        EventDispatcher player;
        try {
            player = this.holder.get();
        } catch (Throwable throwable) {
            // A rejected or failed connection leaves the session without a player; each later
            // command then runs its fallback.
            return;
        }
        player.addListener(session.playerListener);
        if (player.getMediaItemCount() == 0) {
            session.restoreSnapshot(player);
        }
        PlaybackSession.applyPlayer(session);
        session.mainHandler.post(session.stateCallback);
    }
}
