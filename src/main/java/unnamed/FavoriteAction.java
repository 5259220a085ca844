package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Like / unlike from the full player (co1): without a track argument it acts on the current track
 * (found in the session's queue by its media id), with one on that track.
 */
public final class FavoriteAction implements Function0, Function1 {
    public final PlayerViewModel viewModel;
    public final MutableState playerState;

    public FavoriteAction(PlayerViewModel viewModel, MutableState playerState) {
        this.viewModel = viewModel;
        this.playerState = playerState;
    }

    public FavoriteAction(PlayerViewModel viewModel) {
        this(viewModel, null);
    }

    @Override
    public final Object invoke() {
        QueueSource current = this.viewModel.findQueueItem(((MediaTransition) this.playerState.getValue()).mediaId);
        // Nothing is current, or its entry has no track: nothing to like.
        if (current != null && current.track != null) {
            this.viewModel.toggleFavorite(current.track);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object track) {
        this.viewModel.toggleFavorite((TrackInfo) track);
        return Unit.INSTANCE;
    }
}
