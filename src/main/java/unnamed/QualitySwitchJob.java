package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The quality switch of an LX (lxmeta) track (ResumeContinuation case 9): started with the play
 * request's generation, it gives up once a newer request came. Resolving the track again at the new
 * quality needs the LX source importer, which the view model does not hold yet.
 */
public final class QualitySwitchJob implements Function2<Object, Object, Object> {
    public final PlayerViewModel player;
    public final QueueSource item;
    public final Object metadata;
    public final long generation;
    public final String mediaId;
    public final StreamQuality quality;

    public QualitySwitchJob(PlayerViewModel player, QueueSource item, Object metadata, long generation, String mediaId, StreamQuality quality, Continuation continuation) {
        this.player = player;
        this.item = item;
        this.metadata = metadata;
        this.generation = generation;
        this.mediaId = mediaId;
        this.quality = quality;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!this.player.isCurrentGeneration(this.generation, "quality")) {
            return Unit.INSTANCE;
        }
        if (this.player.logger != null) {
            DiagnosticsLog.log(this.player.logger, "Player", "LX quality change to " + this.quality.name() + " needs the LX importer: " + this.mediaId, "WARN", 8);
        }
        return Unit.INSTANCE;
    }
}
