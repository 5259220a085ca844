package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's empty slot marker (Composer.Empty) under the name the Navidrome playlists shelf's body compares with. */
public final class ComposerDefaults {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerDefaults() {
    }
}
