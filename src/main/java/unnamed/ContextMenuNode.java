package unnamed;

import androidx.compose.ui.Modifier;

/**
 * The shape of compose-foundation's TextContextMenuDataNode (newer than the Compose on the class
 * path), for SwitchLambda's default case: a traversable node carrying the menu data.
 */
public abstract class ContextMenuNode extends Modifier.Node implements ValueProvider2 {
    public Object menuData;
}
