/*
 * Exposes Compose's alignments and ComposeUiNode's setters as static constants. Most are wrapped
 * in AlignmentView, AxisAlignmentView or NodeSetterView so that callers get the HorizontalAlign,
 * VerticalAlign or NodeSetter types they expect. The upper-case setters reuse NodeSetterView's
 * shared constants, while the lower-case ones each wrap the companion's setter afresh.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/** Compose's alignments and layout-node setters under the names the filter sheet's body reads them by. */
public final class UiConstants {
    /**
     * CENTER stays a plain Alignment, unlike START and TOP, which are wrapped.
     */
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final HorizontalAlign START = new AlignmentView(Alignment.Companion.getStart());
    public static final VerticalAlign TOP = new AlignmentView(Alignment.Companion.getTop());
    public static final VerticalAlign CENTER_VERTICALLY = new AlignmentView(Alignment.Companion.getCenterVertically());
    public static final NodeSetter SET_MEASURE_POLICY = NodeSetterView.MEASURE_POLICY;
    public static final NodeSetter SET_LOCAL_MAP = NodeSetterView.LOCALS;
    public static final NodeSetter SET_COMPOSITE_KEY_HASH = NodeSetterView.KEY_HASH;
    public static final NodeSetter SET_MODIFIER = NodeSetterView.MODIFIER;

    private UiConstants() {
    }

    public static final NodeSetter setMeasurePolicy = new NodeSetterView(ComposeUiNode.Companion.getSetMeasurePolicy());

    public static final NodeSetter setLocalMap = new NodeSetterView(ComposeUiNode.Companion.getSetResolvedCompositionLocals());

    public static final NodeSetter setCompositeKeyHash = new NodeSetterView(ComposeUiNode.Companion.getSetCompositeKeyHash());

    public static final NodeSetter setModifier = new NodeSetterView(ComposeUiNode.Companion.getSetModifier());

    /**
     * Wrapped in AxisAlignmentView, whereas CENTER_VERTICALLY uses AlignmentView.
     */
    public static final VerticalAlign centerVertically = new AxisAlignmentView(Alignment.Companion.getCenterVertically());

    /**
     * Left as the raw Alignment.Horizontal, with no wrapper.
     */
    public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
}
