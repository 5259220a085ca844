package unnamed;

import kotlin.jvm.functions.Function1;

/** The name bp0 of the first commit's bodies: a Kotlin (T) -> R lambda (every AppLogger is one). */
public interface bp0 extends Function1 {
}
