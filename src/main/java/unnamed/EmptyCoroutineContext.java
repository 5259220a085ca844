package unnamed;

import java.io.Serializable;

/**
 * A context with no elements. get returns null, minusKey returns itself, plus returns the other
 * context, and fold returns its initial value untouched.
 */
public final class EmptyCoroutineContext implements ContextHolder, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final ContextHolder minusKey(JobContext key) {
        return this;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final ContextHolder plus(ContextHolder context) {
        return context;
    }

    @Override
    public final ContextElement get(JobContext key) {
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final Object fold(BinaryFunction operation, Object initial) {
        return initial;
    }
}
