package unnamed;

import androidx.compose.ui.Modifier;

/** The shape of a text node with a pending context menu, for IndexedAction case 18. */
public class TextMenuHost extends Modifier.Node {
    public Object pendingMenu;
}
