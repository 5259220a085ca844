package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Kotlin's lazy { }: the value is built by the initializer on the first getValue, once, under a
 * lock (SynchronizedLazyImpl).
 */
public final class LazyHolder implements Lazy {
    public final Lazy real;

    public LazyHolder(Function0 initializer) {
        this.real = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.real.isInitialized();
    }
}
