package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The name Consumer2 of Kotlin's one-argument function (Function1), as the first commit's bodies
 * cast their lambdas to it and hand it on; accept is its other name for a call whose result is
 * dropped.
 */
public interface Consumer2 extends Function1 {
    default void accept(Object value) {
        invoke(value);
    }
}
