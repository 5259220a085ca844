package unnamed;

/** Kotlin's String.take under the name the Now Playing artwork log calls it by. */
public final class TextLimits {
    private TextLimits() {
    }

    public static String truncate(String text, int max) {
        return StringUtils.truncate(text, max);
    }
}
