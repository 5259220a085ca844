package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * The view through which a real CoroutineContext is the first commit's ElementContext: every call
 * hands on to the real context.
 */
public final class ContextView implements ElementContext, ExecutionContext {
    public final CoroutineContext context;

    private ContextView(CoroutineContext context) {
        this.context = context;
    }

    /** The context as an ExecutionContext (OwnerContextElement's name): itself when it is one already. */
    public static ExecutionContext execution(CoroutineContext context) {
        return context instanceof ExecutionContext ? (ExecutionContext) context : new ContextView(context);
    }

    /** The context as an ElementContext: itself when it is one already. */
    public static ElementContext of(CoroutineContext context) {
        return context instanceof ElementContext ? (ElementContext) context : new ContextView(context);
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public Object fold(Function2 operation, Object initial) {
        return context.fold(initial, operation);
    }

    @Override
    public ElementContext minusKey(CoroutineContext.Key key) {
        return of(context.minusKey(key));
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return of(context.plus(other instanceof ContextView ? ((ContextView) other).context : other));
    }

    @Override
    public ElementContext plus(ElementContext other) {
        return (ElementContext) plus((CoroutineContext) other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContextView && context.equals(((ContextView) other).context);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
