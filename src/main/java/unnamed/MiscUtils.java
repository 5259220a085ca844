package unnamed;

/** Kotlin string templates of the Java bodies. */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** The three parts' texts joined, as "$a$b$c". */
    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }
}
