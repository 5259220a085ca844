package unnamed;

import kotlin.jvm.functions.Function1;

/** The name Formatters2 of the first commit's Now Playing body: a Kotlin (T) -> R lambda handed to a modifier. */
public interface Formatters2 extends Function1 {
}
