/*
 * An empty coroutine context that acts as the identity for context operations: adding another
 * context yields that context, removing or looking up a key finds nothing, and folding returns the
 * initial value untouched. INSTANCE is the shared instance.
 */
package unnamed;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return this;
    }

    @Override
    public final int hashCode() {
        // A constant hash, since the context carries no elements.
        return 0;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return null;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }
}
