package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A Kotlin (T) -> R lambda. The LX code also hands it its log lines: one line of text, or a line
 * under a tag and a level.
 */
public interface AppLogger extends Function1, bp0 {
    /** The bodies' name of invoke. */
    default Object b(Object value) {
        return invoke(value);
    }

    /** invoke, under SwipeSettleState's and DualSwitchFunction's name for it (the held card's press callback). */
    default Object apply(Object value) {
        return invoke(value);
    }

    /** A lambda with receiver called on its receiver (a lazy list's content on its interval content). */
    default Object withContext(Object receiver) {
        return invoke(receiver);
    }

    default void log(String message) {
        invoke(message);
    }

    /** A tagged line, written as "[tag] LEVEL message". */
    default void log(String tag, String level, String message) {
        log("[" + tag + "] " + level + " " + message);
    }
}
