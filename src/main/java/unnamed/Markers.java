package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Bridge: Composer.Empty, what the composer's rememberedValue() returns for a slot that holds
 * nothing yet.
 */
public final class Markers {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
