package unnamed;

import androidx.compose.runtime.Composer;

/** The name Composables of the first commit's bodies: Composer.Companion; empty is its Empty slot marker. */
public final class Composables {
    public static final Object empty = Composer.Companion.getEmpty();
    /** The same marker under AddSourceScreen's name. */
    public static final Object a = empty;

    private Composables() {
    }
}
