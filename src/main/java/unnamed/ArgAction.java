package unnamed;

import kotlin.Unit;

/** A tab tag's click in the library header (LibraryTabsContent): target 2 albums, 0 artists, 1 playlists. */
public final class ArgAction implements Action {
    public final CollectionState current;
    public final PlayerViewModel viewModel;
    public final int target;

    public ArgAction(CollectionState current, PlayerViewModel viewModel, int target) {
        this.current = current;
        this.viewModel = viewModel;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        CollectionState tab = this.target == 2 ? CollectionState.ALBUMS : this.target == 0 ? CollectionState.ARTISTS : CollectionState.PLAYLISTS;
        // The open tab's own tag does nothing.
        if (tab != this.current) {
            this.viewModel.openCollection(tab);
        }
        return Unit.INSTANCE;
    }
}
