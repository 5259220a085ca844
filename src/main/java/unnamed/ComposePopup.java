package unnamed;

import androidx.compose.ui.Modifier;

/** The shape of a popup node with a pending callback, for IndexedAction case 23. */
public class ComposePopup extends Modifier.Node {
    public Object pendingCallback;
}
