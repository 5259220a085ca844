package unnamed;

import kotlin.jvm.functions.Function3;

/** A Kotlin (A, B, C) -> R lambda; composable bodies take (scope, Composer, changed flags). */
public interface ComposableContent extends Function3 {
}
