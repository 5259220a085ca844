package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Runs "new playlist with the current track" from Now Playing (ResumeContinuation case 16): a local
 * playlist named as typed (trimmed) holding the track. A blank name makes nothing.
 */
public final class PlayerEntryJob implements Function2<Object, Object, Object> {
    public final PlayerViewModel player;
    public final String name;
    public final TrackInfo track;
    public final int kind;

    public PlayerEntryJob(PlayerViewModel player, String name, TrackInfo track, Continuation continuation, int kind) {
        this.player = player;
        this.name = name;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String name = this.name.trim();
        if (!name.isEmpty()) {
            this.player.createPlaylist(name, CollectionsKt.listOf(this.track));
        }
        return Unit.INSTANCE;
    }
}
