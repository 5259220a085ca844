package unnamed;

import kotlin.jvm.functions.Function1;

/** A Kotlin (T) -> R lambda (ResumeContinuation's function references are ones). */
public interface UnaryCallback extends Function1 {
}
