package unnamed;

import coil3.Extras;
import coil3.request.ImageRequests_androidKt;

/**
 * Coil 3 extras keys.
 */
public final class Keys {
    // AddSourceScreen's layout keys: alignments (z Start, w Top, x CenterVertically) and the node
    // setters of ComposeUiNode (L measure policy, K composition locals, M composite key hash, J modifier).
    public static final androidx.compose.ui.Alignment.Horizontal z = androidx.compose.ui.Alignment.Companion.getStart();
    public static final androidx.compose.ui.Alignment.Vertical w = androidx.compose.ui.Alignment.Companion.getTop();
    public static final androidx.compose.ui.Alignment.Vertical x = androidx.compose.ui.Alignment.Companion.getCenterVertically();
    public static final NodeSetter L = new NodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter K = new NodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter M = new NodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter J = new NodeSetter(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier());

    /** The transition factory key, which ImageLoader.Builder.crossfade sets. */
    public static final ImageKey KEY = new ImageKey(ImageRequests_androidKt.getTransitionFactory(Extras.Key.Companion));
}
