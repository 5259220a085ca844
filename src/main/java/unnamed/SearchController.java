package unnamed;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

import kotlinx.coroutines.CoroutineScope;

/**
 * The shape of Compose foundation's private AbstractClickableNode focus state, for
 * ResumeContinuation case 0: the presses started by keys, the current press, and the interaction
 * source they are reported to.
 */
public class SearchController extends Modifier.Node {
    public final MutableScatterSet activeItems = new MutableScatterSet();
    public MutableInteractionSource source;
    public NoOpHandler currentItem;

    public final CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }

    /** Called when the node gains focus. */
    public void handleActivated() {
    }

    /** Called when the node loses focus, after its presses were cancelled. */
    public void handleDeactivated() {
    }
}
