package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's padding under the holder name the first commit's lyric rows call. */
public final class Closeables {
    private Closeables() {
    }

    /** padding(horizontal, vertical) in dp with Kotlin's default mask: bit 0 leaves horizontal at 0, bit 1 vertical. */
    public static ModifierView padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return ModifierView.of(MainScreenCompose.padding(ModifierView.real(modifier), (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical));
    }
}
