package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/** Compose's alignments and layout-node setters under the names the filter sheet's body reads them by. */
public final class UiConstants {
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final HorizontalAlign START = new AlignmentView(Alignment.Companion.getStart());
    public static final VerticalAlign TOP = new AlignmentView(Alignment.Companion.getTop());
    public static final VerticalAlign CENTER_VERTICALLY = new AlignmentView(Alignment.Companion.getCenterVertically());
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter SET_LOCAL_MAP = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter SET_MODIFIER = new NodeSetter(ComposeUiNode.Companion.getSetModifier());

    private UiConstants() {
    }
}
