package unnamed;

import androidx.compose.runtime.Composer;

/** Composables.empty of the first commit's bodies: the composer's empty slot marker (Composer.Empty). */
public final class Composables {
    public static final Object empty = Composer.Companion.getEmpty();
    public static final Object EMPTY = empty;
    /** The same marker under AddSourceScreen's name. */
    public static final Object a = empty;

    private Composables() {
    }
}
