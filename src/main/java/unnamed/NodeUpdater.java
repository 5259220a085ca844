package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/** NodeUpdater of the first commit's bodies: a layout node's setters (Updater.set). */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(ComposeKey setter, Composer composer, Object value) {
        ComposerHelper.set(setter, composer, value);
    }

    /** The same under the filter sheet's setter name; the setter takes the real value out of a view. */
    public static void set(NodeSetter setter, Composer composer, Object value) {
        ComposerHelper.set(setter, composer, value);
    }

    /** A setter that carries both names (NodeSetterView), under either. */
    public static void set(NodeSetterView setter, Composer composer, Object value) {
        ComposerHelper.set(setter, composer, value);
    }

    /** The release build's call between the hash and modifier setters (ComposerHelper.prepare). */
    public static void syncKeyHash(Composer composer) {
        ComposerHelper.prepare(composer);
    }

    /** The same call under the filter sheet's name. */
    public static void markUpdated(Composer composer) {
        ComposerHelper.prepare(composer);
    }

    /** The step the release build keeps after the node's key; the runtime's Updater needs nothing there. */
    public static void updateKeyHash(Composer composer) {
    }

    /** The same call under MusicContentLambda's name. */
    public static void applyKeyHash(Composer composer) {
        ComposerHelper.prepare(composer);
    }
}
