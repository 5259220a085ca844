package unnamed;

import androidx.compose.runtime.Composer;

/** NodeUpdater of the first commit's bodies: a layout node's setters (Updater.set). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(ComposeKey setter, Composer composer, Object value) {
        ComposerHelper.set(setter, composer, value);
    }

    /** The release build's call between the hash and modifier setters (ComposerHelper.prepare). */
    public static void syncKeyHash(Composer composer) {
        ComposerHelper.prepare(composer);
    }
}
