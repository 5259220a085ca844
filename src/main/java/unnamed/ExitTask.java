package unnamed;

import androidx.media3.session.EventDispatcher;

import kotlin.Unit;

/**
 * The player's part of leaving the app (the exit dialog: ActionTask2 case 1 keeps playing,
 * UiActionRunner stage 0 exits fully), for PlaybackSession.runWhenReady: with the player it saves
 * the resume snapshot at once, and on a full exit stops playback; then, or with no player, it runs
 * then (null when nothing follows).
 */
public final class ExitTask implements Action, AppLogger {
    public final PlaybackSession session;
    public final boolean stop;
    public final Action then;

    public ExitTask(PlaybackSession session, boolean stop, Action then) {
        this.session = session;
        this.stop = stop;
        this.then = then;
    }

    /** With the player. */
    @Override
    public final Object invoke(Object player) {
        EventDispatcher controller = (EventDispatcher) player;
        this.session.saveSnapshot(controller, true);
        if (this.stop) {
            controller.stop();
        }
        return invoke();
    }

    /** Without the player (none, or it failed). */
    @Override
    public final Object invoke() {
        if (this.then != null) {
            this.then.invoke();
        }
        return Unit.INSTANCE;
    }
}
