package unnamed;

import androidx.compose.runtime.Composer;

/** The name Composers of the first commit's bodies (MusicContentLambda): the composer's empty slot marker. */
public final class Composers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private Composers() {
    }
}
