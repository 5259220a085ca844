package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Updater.set of a layout node as the first commit's track rows name it. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    @SuppressWarnings("unchecked")
    public static void set(NodeSetter setter, Composer composer, Object value) {
        ComposerHelper.set((Function2<Object, Object, Unit>) setter, composer, value);
    }

    /** The step the release build keeps after the node's key; the runtime's Updater needs nothing there. */
    public static void updateKeyHash(Composer composer) {
    }
}
