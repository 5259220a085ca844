package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** A coroutine context under the name AppTaskContinuation casts it to: every call goes to the real context. */
public final class LaunchContext implements CoroutineContext {
    public final CoroutineContext real;

    public LaunchContext(CoroutineContext real) {
        this.real = real;
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return this.real.fold(initial, operation);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return this.real.get(key);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return this.real.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return this.real.plus(context);
    }
}
