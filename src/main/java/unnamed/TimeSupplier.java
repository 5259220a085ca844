/*
 * Adapts a TextLayoutState to LongSupplier: each get returns the state's valueFor result for the
 * flag fixed at construction.
 */
package unnamed;

public final class TimeSupplier implements LongSupplier {
    public final TextLayoutState state;
    public final boolean option;

    public TimeSupplier(TextLayoutState textLayoutState, boolean option) {
        this.state = textLayoutState;
        this.option = option;
    }

    @Override
    public final long get() {
        return this.state.valueFor(this.option);
    }
}
