package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality (==). */
public final class SubsonicUtils {
    private SubsonicUtils() {
    }

    public static boolean equalsNullable(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
