package unnamed;

/**
 * The throws that compiled Kotlin bodies end in: check() failures, a when with no match, a
 * Nothing call that returned.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A call typed Nothing that returned after all. */
    public static void nothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void noWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
