package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Bridge to Kotlin's synchronized lazy: the factory runs once, on the first getValue.
 */
public final class LazyHolder implements Lazy {
    public final Lazy lazy;

    public LazyHolder(Function0 factory) {
        this.lazy = LazyKt.lazy(factory);
    }

    @Override
    public Object getValue() {
        return this.lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.lazy.isInitialized();
    }
}
