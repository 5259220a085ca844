package unnamed;

import kotlin.jvm.functions.Function1;

/** The name Function1Lambda of the first commit's bodies: a Kotlin (T) -> R lambda. */
public interface Function1Lambda extends Function1 {
}
