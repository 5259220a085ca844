package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Play Later" of the selected-songs menu (SectionLambda case 0): the songs go to the end of the queue, then the menu closes. */
public final class PlayLaterAction implements Action {
    public final PlayerViewModel viewModel;
    public final List tracks;
    public final Function0 onDone;
    public final int variant;

    public PlayLaterAction(PlayerViewModel viewModel, List tracks, Function0 onDone, int variant) {
        this.viewModel = viewModel;
        this.tracks = tracks;
        this.onDone = onDone;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        this.viewModel.addToQueue(this.tracks);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
