package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;

/**
 * Compose runtime's marker objects.
 */
public final class Markers {
    /** Ends the links of a persistent ordered set. */
    public static final Object END_OF_CHAIN = EndOfChain.INSTANCE;
    /** Composer.Empty: what rememberedValue() returns for a slot that holds nothing yet. */
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
