package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.selects.SelectClause1;

/**
 * The name BaseCoroutine of ConfigurableNode's base: kotlinx's AbstractCoroutine, with the Deferred
 * members ConfigurableNode (kotlinx's DeferredCoroutine) takes from it, handed to JobSupport's
 * awaiting (internal or protected members, public in the bytecode).
 */
public abstract class BaseCoroutine extends AbstractCoroutine<Object> {
    protected BaseCoroutine(ContextHolder parentContext, boolean active) {
        super(parentContext, true, active);
    }

    public Object await(Continuation continuation) {
        return awaitInternal(continuation);
    }

    public Object getCompleted() {
        return getCompletedInternal$kotlinx_coroutines_core();
    }

    public SelectClause1 getOnAwait() {
        return getOnAwaitInternal();
    }
}
