package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Kotlin's setOf(vararg) (kotlin.collections.SetsKt).
 */
public final class ArrayHelpers {
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }
}
