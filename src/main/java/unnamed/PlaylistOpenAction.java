package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A shelf's open action (NavidromePlaylistsContent kind 2, the home's other shelves): a card's click
 * hands it the card's item, whose detail the view model opens. As a plain action it opens nothing.
 */
public final class PlaylistOpenAction implements Action, Function1 {
    public final PlayerViewModel viewModel;
    public final int kind;

    public PlaylistOpenAction(PlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object item) {
        this.viewModel.openDetail(item);
        return kotlin.Unit.INSTANCE;
    }
}
