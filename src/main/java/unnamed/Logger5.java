package unnamed;

/**
 * Kotlin's precondition failures: each throws with the message and never returns. As an object it
 * is the alignment lambda of a spaced arrangement (kind 1: Top / Start).
 */
public final class Logger5 {
    /** The kind of the alignment a spaced arrangement is built with, under PlaylistDialogContent's name ({@link xf0}). */
    public final int kind;

    /** The alignment of a spaced arrangement ({@link SpacedArrangement}); kind 1 places items from the start or top. */
    public Logger5(int kind) {
        this.kind = kind;
    }

    /** A when with no matching branch, under FileTreeIterator's name. */
    public static void logUnexpected() {
        noWhenBranchMatched();
    }

    /** A when with no matching branch (kotlin.NoWhenBranchMatchedException). */
    public static void noWhenBranchMatched() {
        unreachable();
    }

    private Logger5() {
        this(0);
    }

    /** error(): IllegalStateException. */
    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** require(): IllegalArgumentException. */
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require(): IllegalArgumentException. */
    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** require() and check failures of the phone servers: IllegalArgumentException. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A when with no matching branch (kotlin.NoWhenBranchMatchedException). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The same, under the name PaintStyleSpan calls it by (a DrawStyle neither Fill nor Stroke). */
    public static void unsupported() {
        unreachable();
    }

    /** check(): IllegalStateException. */
    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** require(): IllegalArgumentException. */
    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportFailedRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's check(...) failure: an IllegalStateException with the message. */
    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require(...) failure: an IllegalArgumentException with the message. */
    public static void failRequire(String message) {
        throw new IllegalArgumentException(message);
    }
}
