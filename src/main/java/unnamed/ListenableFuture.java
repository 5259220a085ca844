package unnamed;

/**
 * The shape of Guava's AbstractFuture as ExchangeTask (its private SetFuture) reads it: the private
 * value, the atomic helper and the private statics getFutureValue and complete, whose bodies are
 * Guava's own. (The first-commit files that mean Guava's ListenableFuture interface import it.)
 */
public abstract class ListenableFuture {
    public volatile Object value;
    public static final AtomicHelper helper = new AtomicHelper();

    public static Object getFuture(ListenableFuture2 future) {
        throw new UnsupportedOperationException("the shape of Guava's AbstractFuture.getFutureValue");
    }

    public static void complete(ListenableFuture future, boolean callInterruptTask) {
        throw new UnsupportedOperationException("the shape of Guava's AbstractFuture.complete");
    }

    /** The shape of AbstractFuture's private AtomicHelper. */
    public static final class AtomicHelper {
        public boolean casValue(ListenableFuture future, Object expect, Object update) {
            throw new UnsupportedOperationException("the shape of Guava's AbstractFuture.AtomicHelper");
        }
    }
}
