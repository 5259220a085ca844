/*
 * Action returning a count from its ListState: mode 0 reads count from snapshot(), any other mode
 * reads itemCount from the current content state.
 */
package unnamed;

public final class ModeValueSupplier implements Action {
    public final int mode;

    public final ListState owner;

    public ModeValueSupplier(ListState listState, int i) {
        this.mode = i;
        this.owner = listState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return this.owner.snapshot().count;
            default:
                ListState listState = this.owner;
                return ((ListStateData) listState.contentState.getValue()).itemCount;
        }
    }
}
