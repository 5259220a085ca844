package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;

import kotlin.NoWhenBranchMatchedException;

/** Bridge: the throwers the copied library bodies end in. */
public final class Failures {
    private Failures() {
    }

    /** Compose's throwIllegalStateException (a failed checkPrecondition). */
    public static void illegalState(String message) {
        InlineClassHelperKt.throwIllegalStateException(message);
    }

    /** A failed require: IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A `when` over an enum that met no branch. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** A failed check: IllegalStateException with the message. */
    public static void checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed require: IllegalArgumentException with the message. */
    public static void requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }
}
