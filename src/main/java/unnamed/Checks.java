package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality check (Intrinsics). */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Media3's Assertions.checkState(expression). */
    public static void checkState(boolean expression) {
        androidx.media3.common.util.Assertions.checkState(expression);
    }

    /** Kotlin's check(false) { message }: an IllegalStateException. */
    public static void checkState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's require(false) { message }: an IllegalArgumentException. */
    public static void failValidation(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's require(...) failure with the value in its message, ended by the given char. */
    public static void failWithValue(int value, int endChar, String message) {
        throw new IllegalArgumentException(message + value + (char) endChar);
    }
}
