package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Updater.set of a layout node as the first commit's bodies name it, and an icon they keep. */
public final class cd2 {
    /** Icons.Rounded.Stop, built on first use. */
    public static ox0 b;

    private cd2() {
    }

    /** The setter runs on the node while inserting or when the value differs from the one remembered. */
    @SuppressWarnings("unchecked")
    public static void r(Function2 setter, Composer composer, Object value) {
        ComposerHelper.set((Function2<Object, Object, Unit>) setter, composer, value);
    }

    /**
     * The step the release build keeps between a node's key and its modifier; the runtime's
     * Updater needs nothing there.
     */
    public static void m(Composer composer) {
    }
}
