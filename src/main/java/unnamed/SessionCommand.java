package unnamed;

import androidx.media3.common.Player;
import androidx.media3.session.EventDispatcher;

import kotlin.Unit;

/**
 * A consumer of the controller. Kind 2 is PlaybackSession.setPlayOrder's: the player takes the
 * play order as shuffle and repeat modes (SHUFFLE turns shuffle on, REPEAT_ONE and REPEAT_ALL set
 * the matching repeat mode, the rest turn repeat off), then the state is synced.
 */
public final class SessionCommand implements AppLogger {
    public final int kind;
    public final PlaybackSession session;
    public final PlayOrder order;

    public SessionCommand(int kind, PlaybackSession session, PlayOrder order) {
        this.kind = kind;
        this.session = session;
        this.order = order;
    }

    @Override
    public Object invoke(Object target) {
        EventDispatcher player = (EventDispatcher) target;
        PlayOrder order = this.order;
        player.setShuffle(order == PlayOrder.SHUFFLE);
        int repeatMode = order == PlayOrder.REPEAT_ONE ? Player.REPEAT_MODE_ONE
                : order == PlayOrder.REPEAT_ALL ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF;
        player.setRepeatMode(repeatMode);
        this.session.syncState(player);
        return Unit.INSTANCE;
    }
}
