package unnamed;

import kotlin.jvm.functions.Function1;

/** A Kotlin (T) -> R lambda. */
public interface AppLogger extends Function1 {
}
