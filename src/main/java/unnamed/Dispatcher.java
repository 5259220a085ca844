package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/** The name Dispatcher of the first commit's bodies: alignments (Alignment.Companion) and ComposeUiNode's setters, under each body's names for them. */
public final class Dispatcher {
    public static final Alignment alignCenter = Alignment.Companion.getCenter();
    public static final Alignment.Horizontal alignStart = Alignment.Companion.getStart();
    public static final Alignment.Vertical alignTop = Alignment.Companion.getTop();
    public static final Alignment.Vertical alignCenterVertically = Alignment.Companion.getCenterVertically();
    public static final NodeSetterView setMeasurePolicy = NodeSetterView.MEASURE_POLICY;
    public static final NodeSetterView setLocalMap = NodeSetterView.LOCALS;
    public static final NodeSetterView setKeyHash = NodeSetterView.KEY_HASH;
    public static final NodeSetterView setModifier = NodeSetterView.MODIFIER;

    /** Alignment.Start, a Column's children's alignment. */
    public static final Key start = new AlignmentView.Horizontal(Alignment.Companion.getStart());
    /** Alignment.CenterVertically, a Row's children's alignment. */
    public static final AlignKey rowAlignment = new AlignmentView.Vertical(Alignment.Companion.getCenterVertically());
    // A layout node's setters (ComposeUiNode.Companion).
    public static final ComposeKey measurePolicySetter = ComposeKey.of(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final ComposeKey localsSetter = ComposeKey.of(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final ComposeKey hashSetter = ComposeKey.of(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final ComposeKey modifierSetter = ComposeKey.of(ComposeUiNode.Companion.getSetModifier());
    // The same under the other names the bodies read.
    public static final Key COLUMN_ALIGNMENT = start;
    public static final AlignKey ROW_ALIGNMENT = rowAlignment;
    public static final ComposeKey SET_POLICY = measurePolicySetter;
    public static final ComposeKey SET_LOCALS = localsSetter;
    public static final ComposeKey SET_KEY_HASH = hashSetter;
    public static final ComposeKey SET_MODIFIER = modifierSetter;

    private Dispatcher() {
    }
}
