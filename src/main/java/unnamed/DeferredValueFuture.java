package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class DeferredValueFuture extends AbstractResolvableFuture {
    public DeferredValueFuture() {
    }

    /**
     * null is stored as NULL_VALUE because a null value field means not yet set. Only the first
     * completion wins; later calls return false.
     */
    public final boolean setResult(Object obj) {
        // The value/ATOMIC_HELPER state is private to AbstractResolvableFuture: its set does this.
        return set(obj);
    }

    /**
     * Completes this future from another one. A finished source is copied at once; otherwise a
     * placeholder runnable is installed and registered on the source.
     */
    public final boolean setFuture(ListenableFuture executorFuture) {
        // The value/ATOMIC_HELPER state is private to AbstractResolvableFuture: its setFuture does this.
        return super.setFuture(executorFuture);
    }
}
