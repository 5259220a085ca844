package unnamed;

/** The name b01 of the first commit's bodies: Compose's precondition check failure. */
public final class b01 {
    private b01() {
    }

    /** requirePrecondition failed: throws IllegalArgumentException with the message. */
    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
