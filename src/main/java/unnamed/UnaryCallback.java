package unnamed;

import kotlin.jvm.functions.Function1;

/** A Kotlin (T) -> R callback. */
public interface UnaryCallback extends Function1 {
}
