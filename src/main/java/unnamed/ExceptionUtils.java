package unnamed;

/** Media3's state check failure (Assertions): an IllegalStateException. */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void throwIllegalStateException() {
        throw new IllegalStateException();
    }
}
