package unnamed;

/**
 * String concatenation helpers that Kotlin string templates compile to.
 */
public final class ComposeLaunch {
    public static String withSuffix(String text, int suffix) {
        return text + suffix;
    }
}
