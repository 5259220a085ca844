package unnamed;

/**
 * isCancelled depends only on the runtime type of the current state.
 */
public abstract class AbstractCancelableFuture extends l0 implements Listener {
    @Override
    public final boolean isCancelled() {
        return this.state instanceof z;
    }
}
