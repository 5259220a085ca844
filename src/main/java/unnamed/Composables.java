package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Empty, the marker of a slot that remembers nothing yet, under the name the bodies read (a). */
public final class Composables {
    public static final Object a = Composer.Companion.getEmpty();

    private Composables() {
    }
}
