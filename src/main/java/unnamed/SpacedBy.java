package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement.spacedBy(space dp) as the first commit's bodies make it, with the alignment lambda
 * of the spaced arrangement (Logger5 kind 1: at the start, the same as spacedBy without one).
 */
public final class SpacedBy {
    public final Arrangement.HorizontalOrVertical real;

    public SpacedBy(float space, Logger5 alignment) {
        this.real = MusicPlayerUiKt.spacedBy(space);
    }
}
