package unnamed;

import androidx.compose.runtime.Composer;

/** Helpers.setHash of the first commit's bodies: sets a layout node's composite key hash (Updater.set). */
public final class Helpers {
    private Helpers() {
    }

    public static void setHash(int hash, Composer composer, ComposeKey setter, Composer target) {
        ComposerHelper.set(setter, target, hash);
    }
}
