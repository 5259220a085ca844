package unnamed;

import androidx.compose.ui.Modifier;
import java.io.Closeable;

import kotlin.io.CloseableKt;

/**
 * Kotlin's use { } close step: closes, keeping the first failure (kotlin.io.CloseableKt).
 */
public final class CloseUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** Modifier.padding(all) in dp. */
    public static DimensionSpec padding(Modifier modifier, float all) {
        return ModifierView.of(PaddingModifiers.padding(modifier, all));
    }
}
