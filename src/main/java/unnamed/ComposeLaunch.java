package unnamed;

/**
 * String concatenation helpers that Kotlin string templates compile to.
 */
public final class ComposeLaunch {
    public static String withSuffix(String text, int suffix) {
        return text + suffix;
    }

    public static StringBuilder startMessage(String a, int b, String c, int d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatLong(long value, String prefix) {
        return prefix + value;
    }

    /** The same template under its other name: prefix then the value. */
    public static String withPrefix(long value, String prefix) {
        return prefix + value;
    }

    /** The text followed by the number. */
    public static String concat(String text, int number) {
        return text + number;
    }

    /** A lazy grid's keyed item across the whole line (LazyGridScope.item), as the collection's fixed items add theirs. */
    public static void addKeyed(GridQueue queue, Object key, Object contentType, Object content) {
        queue.item(key, contentType, content);
    }

    /** Long.hashCode (a packed Color's hash). */
    public static int hashLong(long value) {
        return Long.hashCode(value);
    }

    /** Path.addRoundRect(roundRect) of compose-ui-graphics, with its default direction. */
    public static void addRoundedBox(ShapePath path, RoundedBox box) {
        path.addRoundRect(box.real, androidx.compose.ui.graphics.Path.Direction.CounterClockwise);
    }
}
