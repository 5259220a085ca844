package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's empty slot marker (Composer.Empty) under the name the filter sheet's body compares with. */
public final class SlotDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private SlotDefaults() {
    }
}
