/*
 * Positions a text context menu from an anchor whose bounds are held in a view model's state.
 * getOffset maps the stored offset from the anchor's local space through root space into the space
 * of the bounds passed in. getBounds turns that point into a zero-size rectangle.
 */
package unnamed;

public final class AnchorPositionProvider implements PositionProvider {
    public final StateHolderViewModel viewModel;
    public final long offset;

    public AnchorPositionProvider(StateHolderViewModel viewModel, long offset) {
        this.viewModel = viewModel;
        this.offset = offset;
    }

    @Override
    public final long getOffset(AnchorBounds density) {
        AnchorBounds anchor = (AnchorBounds)this.viewModel.state.getValue();
        if(anchor != null) {
            // A detached anchor gives 0, the same value the unplaced case returns after it logs
            // and fails.
            return anchor.isAttached() ? density.rootToLocal(anchor.localToRoot(this.offset)) : 0L;
        }

        Logger3.warn("Tried to open context menu before the anchor was placed.");
        ExtractorFactory.fail();
        return 0L;
    }

    @Override
    public final TextContextMenuData getMenuData() {
        return MatcherUtils.of(this.viewModel);
    }

    @Override
    public final Rect2 getBounds(AnchorBounds density) {
        return Pairing.of(this.getOffset(density), 0L);
    }
}
