package unnamed;

/**
 * Kotlin string templates as compiled: four parts joined.
 */
public final class StringJoin {
    public static String concat(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }
}
