package unnamed;

import kotlin.jvm.functions.Function1;

/** The name Placement of the first commit's bodies: a Kotlin (T) -> Boolean predicate, invoked as test. */
public interface Placement extends Function1 {
    default Object test(Object value) {
        return invoke(value);
    }
}
