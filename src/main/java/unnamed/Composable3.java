package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The name Composable3 of the first commit's bodies: a composable lambda with a receiver scope,
 * (scope, composer, changed) -> Unit, as Compose compiles {@code @Composable S.() -> Unit}.
 */
public interface Composable3 extends Function3 {
}
