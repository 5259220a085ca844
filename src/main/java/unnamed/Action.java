package unnamed;

import kotlin.jvm.functions.Function0;

/** A Kotlin () -> R lambda. */
public interface Action extends Function0, zo0 {
    /** The bodies' name a of invoke (the held card's actions, LongPressKeyHandler). */
    default Object a() {
        return invoke();
    }
}
