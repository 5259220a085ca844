package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The name Updater of the first commit's bodies: one of ComposeUiNode's setters ({@link
 * NodeSetterView}), and the runtime's Updater that applies it to the current layout node.
 */
public interface Updater extends Function2<Object, Object, Unit> {
    /** Updater.set: the setter runs on the node while inserting or when the value changed. */
    static void set(Function2 setter, Composer composer, Object value) {
        ComposerHelper.set(setter, composer, value);
    }

    /**
     * The release build's step after a layout's first key hash. Compose 1.9's layouts set the key
     * hash through the setter alone, so nothing is left to do here.
     */
    static void enableReusing(Composer composer) {
    }
}
