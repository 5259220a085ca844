package unnamed;

/**
 * The failures of Kotlin's check() and require() (kotlin.PreconditionsKt), under the name the
 * files call them by: each throws.
 */
public final class Logger5 {
    private Logger5() {
    }

    public static void reportIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportFailedRequirement(String message) {
        throw new IllegalArgumentException(message);
    }
}
