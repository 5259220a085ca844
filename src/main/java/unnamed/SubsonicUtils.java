package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's null-safe equality (Intrinsics.areEqual) under the name the app's data classes use.
 */
public final class SubsonicUtils {
    public static boolean equalsNullable(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
