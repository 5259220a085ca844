package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The shape of Compose ui-text's emoji-compat load callback (its DefaultImpl's InitCallback) as the
 * runner of emoji2's init callbacks (InitCallbackRunner) tells it the outcome: whether emoji loaded,
 * and the load state it publishes.
 */
public final class CallbackHolder {
    public final MutableState loaded;
    public final Cell state = new Cell();

    public CallbackHolder(MutableState loaded) {
        this.loaded = loaded;
    }

    /** The published load state. */
    public static final class Cell {
        public volatile Object value;
    }
}
