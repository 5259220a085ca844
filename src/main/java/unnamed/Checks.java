package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null-safe equality check (Intrinsics). */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
