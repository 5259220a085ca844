package unnamed;

import kotlin.jvm.functions.Function2;

/** The name Function2Lambda of the first commit's bodies: a Kotlin (A, B) -> R lambda (a suspend block: scope, continuation). */
public interface Function2Lambda extends Function2 {
}
