package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Bridge: kotlin.jvm.functions.Function2, the two-argument function type (plain and suspend
 * lambdas alike; the Compose runtime invokes composable bodies through it).
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
    /** invoke, under PlaylistDialogContent's name for it. */
    default Object render(Object first, Object second) {
        return invoke(first, second);
    }
}
