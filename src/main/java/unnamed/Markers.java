package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;

/**
 * Compose runtime's marker objects.
 */
public final class Markers {
    /** Ends the links of a persistent ordered set. */
    public static final Object END_OF_CHAIN = EndOfChain.INSTANCE;
}
