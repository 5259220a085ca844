package unnamed;

import kotlin.jvm.functions.Function0;

/** A Kotlin () -> R lambda. */
public interface Action extends Function0, zo0 {
}
