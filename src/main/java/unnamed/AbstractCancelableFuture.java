package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * isCancelled depends only on the runtime type of the current state.
 */
public abstract class AbstractCancelableFuture extends AbstractFuture {
    @Override
    public final boolean isCancelled() {
        // The state field is private in Guava's AbstractFuture: its own isCancelled reads it.
        return super.isCancelled();
    }
}
