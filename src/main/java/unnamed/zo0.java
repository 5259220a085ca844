package unnamed;

import kotlin.jvm.functions.Function0;

/** The name zo0 of the first commit's bodies: a Kotlin () -> R lambda (every Action is one). */
public interface zo0 extends Function0 {
}
