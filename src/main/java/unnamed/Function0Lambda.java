package unnamed;

import kotlin.jvm.functions.Function0;

/** The name Function0Lambda of the first commit's bodies: a Kotlin () -> R lambda. */
public interface Function0Lambda extends Function0 {
}
