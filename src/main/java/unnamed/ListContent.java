package unnamed;

import kotlin.jvm.functions.Function1;

/** The name ListContent of the first commit's bodies: a lazy list's content (LazyListScope.() -> Unit). */
public interface ListContent extends Function1 {
}
