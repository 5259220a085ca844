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

    // Compose padding in dp for the Now Playing body.

    /** padding(start, top, end, bottom). */
    public static ModifierView padding(androidx.compose.ui.Modifier modifier, float start, float top, float end, float bottom) {
        return ModifierView.of(MainScreenCompose.padding(ModifierView.real(modifier), start, top, end, bottom));
    }

    /**
     * The error card's padding: start and end as given and the middle value below it, off the
     * box's bottom edge; the top stays 0 (Kotlin's default mask marks the sides not given).
     */
    public static ModifierView paddingAt(androidx.compose.ui.Modifier modifier, float start, float bottom, float end, int mask) {
        return padding(modifier, start, 0.0f, end, bottom);
    }

    /** padding(all). */
    public static ModifierView paddingAll(androidx.compose.ui.Modifier modifier, float all) {
        return ModifierView.of(PlayerScreenBridges.paddingAll(ModifierView.real(modifier), all));
    }
}
