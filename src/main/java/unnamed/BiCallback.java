package unnamed;

import kotlin.jvm.functions.Function2;

/** The name BiCallback of the first commit's bodies: a Kotlin (A, B) -> R lambda (a composable body: composer, change bits). */
public interface BiCallback extends Function2 {
}
