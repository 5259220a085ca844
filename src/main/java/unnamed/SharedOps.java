package unnamed;

/** Kotlin's error(message): an IllegalStateException with the message. */
public final class SharedOps {
    private SharedOps() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
