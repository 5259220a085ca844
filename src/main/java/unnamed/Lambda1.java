package unnamed;

import kotlin.jvm.functions.Function1;

/** The name Lambda1 of the first commit's bodies: a Kotlin (T) -> R lambda (Function1). */
public interface Lambda1 extends Function1 {
}
