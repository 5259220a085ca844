package unnamed;

/**
 * String conversion of a value, null giving "null" (String.valueOf).
 */
public final class StringConverter {
    public static String asString(Object value) {
        return String.valueOf(value);
    }
}
