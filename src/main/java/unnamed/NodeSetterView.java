package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The view of one of ComposeUiNode's setters (measure policy, locals, composite key, modifier)
 * under the first commit's names for it: each call is handed to the real setter.
 */
public final class NodeSetterView implements Updater, mt, NodeSetter {
    public final Function2 real;

    public NodeSetterView(Function2 real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke(Object node, Object value) {
        real.invoke(node, value);
        return Unit.INSTANCE;
    }
}
