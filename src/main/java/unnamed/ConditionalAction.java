/*
 * Action that picks a path from a flag fixed at construction: when immediate it runs the wrapped
 * delegate, otherwise it has the PlayerViewModel reload filters and then apply the stored
 * TrackInfo. Both paths return Unit.
 */
package unnamed;

public final class ConditionalAction implements Action {
    public final boolean immediate;
    public final Action action;
    public final PlayerViewModel dispatcher;
    public final TrackInfo argument;

    public ConditionalAction(boolean immediate, Action delegate, PlayerViewModel scope, TrackInfo stopHighlight) {
        this.immediate = immediate;
        this.action = delegate;
        this.dispatcher = scope;
        this.argument = stopHighlight;
    }

    @Override
    public final Object invoke() {
        if (this.immediate) {
            this.action.invoke();
        } else {
            PlayerViewModel dispatcher = this.dispatcher;
            // The reload comes first, so applyTrack runs after whatever reloadFilters changed.
            dispatcher.reloadFilters();
            dispatcher.applyTrack(this.argument);
        }
        return Unit.INSTANCE;
    }
}
