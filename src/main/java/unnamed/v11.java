package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** The obfuscated name v11 of Kotlin's Intrinsics: k is areEqual (null-safe equals). */
public final class v11 {
    private v11() {
    }

    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
