package unnamed;

/** Kotlin's require failure under the name RequireUtils of the first commit's bodies. */
public final class RequireUtils {
    /** require's failure: throws IllegalArgumentException with the message. */
    public static RuntimeException fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
