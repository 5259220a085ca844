package unnamed;

/**
 * The name SizeState of the first commit's Compose bodies: a boxed ui-geometry Size as ui-text's
 * AndroidTextPaint keeps its brush's size (ComposeTextPaint); value is the packed long.
 */
public final class SizeState {
    public final long value;

    public SizeState(long value) {
        this.value = value;
    }

    /** Size's equality: a value class over its packed long compares the longs. */
    public static boolean matches(long a, long b) {
        return a == b;
    }
}
