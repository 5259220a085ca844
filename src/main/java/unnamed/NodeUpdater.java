package unnamed;

import androidx.compose.runtime.Composer;

/** Updater.set of a layout node's setter (ComposerHelper.set), as the filter sheet's body calls it; the views it is handed go as their real values. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(NodeSetter setter, Composer composer, Object value) {
        if (value instanceof ModifierView) {
            value = ((ModifierView) value).real;
        } else if (value instanceof ColumnPolicy) {
            value = ((ColumnPolicy) value).real;
        } else if (value instanceof RowPolicy) {
            value = ((RowPolicy) value).real;
        }
        ComposerHelper.set(setter.real, composer, value);
    }

    /** The compiled step after setting the key hash; set has already applied it, so nothing is left to do. */
    public static void markUpdated(Composer composer) {
    }
}
