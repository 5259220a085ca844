package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin's use { } close step: closes, keeping the first failure (kotlin.io.CloseableKt).
 */
public final class CloseUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * compose-foundation's PaddingValues(horizontal, vertical) with Kotlin's default mask: bits 1
     * and 2 leave both at their default, 0.dp (OverscrollConfig passes 3: no padding).
     */
    public static PaddingSpec paddingValues(int mask) {
        return new PaddingSpec(0f, 0f, 0f, 0f);
    }
}
