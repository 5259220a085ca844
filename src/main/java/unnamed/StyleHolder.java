package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.OverscrollFactory;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;

/**
 * The shape of Compose foundation's overscroll node, for IndexedAction case 11: the overscroll
 * factory read from LocalOverscrollFactory, and the effect it made.
 */
public class StyleHolder extends Modifier.Node implements CompositionLocalConsumerModifierNode {
    public OverscrollFactory style;
    public OverscrollEffect cardStyle;
}
