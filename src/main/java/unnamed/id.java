package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Arrangement.spacedBy(space dp) with the alignment lambda of a spaced arrangement (xf0 kind 1:
 * at the start, the same as spacedBy without one), as the first commit's bodies make it.
 */
public final class id {
    public final Arrangement.HorizontalOrVertical real;

    public id(float space, xf0 alignment) {
        this.real = MusicPlayerUiKt.spacedBy(space);
    }
}
