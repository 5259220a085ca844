package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One of ComposeUiNode's setters (measure policy, locals, key hash, modifier) under the first
 * commit's names for it (mt, NodeSetter, KeyProvider, Updater): it hands the node and value to the real
 * setter, taking the real modifier out of a view first.
 */
public final class NodeSetterView implements mt, NodeSetter, KeyProvider, Updater {
    public static final NodeSetterView MEASURE_POLICY = new NodeSetterView(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetterView LOCALS = new NodeSetterView(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetterView KEY_HASH = new NodeSetterView(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetterView MODIFIER = new NodeSetterView(ComposeUiNode.Companion.getSetModifier());

    public final Function2 real;

    private NodeSetterView(Function2 real) {
        this.real = real;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        real.invoke(node, value instanceof ModifierView ? ((ModifierView) value).real : value);
        return Unit.INSTANCE;
    }
}
