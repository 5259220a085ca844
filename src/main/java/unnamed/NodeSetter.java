package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** One of ComposeUiNode's node setters (SetMeasurePolicy, SetModifier...), holding the real one. */
public final class NodeSetter implements Function2<Object, Object, Unit> {
    public final Function2 real;

    public NodeSetter(Function2 real) {
        this.real = real;
    }

    @Override
    public Unit invoke(Object node, Object value) {
        real.invoke(node, value);
        return Unit.INSTANCE;
    }
}
