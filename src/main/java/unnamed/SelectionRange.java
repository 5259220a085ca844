package unnamed;

/** Compose's TextRange compared as its packed value (start in the high 32 bits, end in the low). */
public final class SelectionRange {
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
