/*
 * Adapts a two-argument callback into a call to ComposableCalls.content. The first argument is
 * cast to UiComposer and the second is ignored. The stored flag, supplier and mode are passed
 * through, with change bits computed from updateChanged(token | 1), and the call returns
 * UnitValue.INSTANCE.
 */
package unnamed;

public final class BiFunctionAdapter implements BiCallback {
    public final boolean flag;
    public final Action supplier;
    public final int token;
    public final int mode;

    public BiFunctionAdapter(boolean flag, Action supplier, int token, int mode) {
        this.flag = flag;
        this.supplier = supplier;
        this.token = token;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        int changed = FlagHelpers.updateChanged(this.token | 1);
        ComposableCalls.content(this.flag, this.supplier, composer, changed, this.mode);
        return UnitValue.INSTANCE;
    }
}
