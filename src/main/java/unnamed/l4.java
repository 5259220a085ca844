package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's setters and the alignments the first commit's bodies lay out with. */
public final class l4 {
    public static final mt L = new NodeSetterView(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final mt K = new NodeSetterView(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final mt M = new NodeSetterView(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final mt J = new NodeSetterView(ComposeUiNode.Companion.getSetModifier());
    public static final ck x = new AxisAlignmentView(Alignment.Companion.getCenterVertically());
    public static final ck w = x;
    public static final bk z = new AxisAlignmentView(Alignment.Companion.getStart());
    public static final bk A = z;
    /** The queue panel's box holds its column in the middle. */
    public static final Alignment n = Alignment.Companion.getCenter();

    private l4() {
    }
}
