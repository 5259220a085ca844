package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The shape of a library's private lazily computed value, for IndexedAction case 5: computed once
 * by its initializer, then kept.
 */
public final class ValueCache {
    public Function0 initializer;
    public Object value;
    public boolean computed;

    public static Object compute(ValueCache cache) {
        if (!cache.computed) {
            cache.value = cache.initializer.invoke();
            cache.computed = true;
        }
        return cache.value;
    }
}
