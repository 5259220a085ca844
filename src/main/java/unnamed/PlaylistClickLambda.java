package unnamed;

import kotlin.jvm.functions.Function1;

/** The playlists shelf's open action (MusicContentLambda case 1): a card's playlist opens, as the home shelves' PlaylistOpenAction does. */
public final class PlaylistClickLambda implements Action, Function1 {
    public final PlaylistOpenAction real;

    public PlaylistClickLambda(PlayerViewModel viewModel, int kind) {
        this.real = new PlaylistOpenAction(viewModel, kind);
    }

    @Override
    public Object invoke() {
        return this.real.invoke();
    }

    @Override
    public Object invoke(Object item) {
        return this.real.invoke(item);
    }
}
