package unnamed;

import androidx.compose.ui.Modifier;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Kotlin's Closeable.use ending (closeFinally) under the name AppTaskContinuation calls it by; and padding modifiers. */
public final class Closeables {
    private Closeables() {
    }

    /** Closes the resource; a close failure is added to cause, which the caller rethrows. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** padding(all) in dp, under the import dialog's card's name. */
    public static ModifierView clip(Modifier modifier, float all) {
        return pn.K(modifier, all);
    }

    /** padding(horizontal, vertical) in dp with Kotlin's default mask: bit 0 leaves horizontal at 0, bit 1 vertical. */
    public static ModifierView padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierView.of(MainScreenCompose.padding(ModifierView.real(modifier), (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical));
    }
}
