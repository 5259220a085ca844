package unnamed;

/** Kotlin's String.take under the name the artist detail's focus log calls it by. */
public final class TextUtil {
    private TextUtil() {
    }

    /** The first count characters of the text (all of it when shorter). */
    public static String truncate(String text, int count) {
        return StringUtils.truncate(text, count);
    }
}
