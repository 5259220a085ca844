package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's setters and the alignments the first commit's track rows lay out with. */
public final class UiConstants {
    public static final NodeSetter setMeasurePolicy = new NodeSetterView(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter setLocalMap = new NodeSetterView(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter setCompositeKeyHash = new NodeSetterView(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter setModifier = new NodeSetterView(ComposeUiNode.Companion.getSetModifier());
    public static final VerticalAlign centerVertically = new AxisAlignmentView(Alignment.Companion.getCenterVertically());
    public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();

    private UiConstants() {
    }
}
