package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The name ContextElement of ContextNode: a CoroutineContext.Element (here the context's interceptor).
 * OwnerContextElement (Room's ConnectionElement) is one too: it writes the Element's members under
 * its own key and context names (ContextKey, ExecutionContext), and the real members are Kotlin's
 * default ones (CoroutineContext.Element.DefaultImpls).
 */
public interface ContextElement extends CoroutineContext.Element {
    ExecutionContext minusKey(ContextKey key);

    ContextElement get(ContextKey key);

    Object fold(SuspendFunction2 operation, Object initial);

    ExecutionContext plus(ExecutionContext context);

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }
}
