package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** One of ComposeUiNode's setters (measure policy, locals, key hash, modifier) under the name the filter sheet's body keeps it by. */
public final class NodeSetter {
    public final Function2<Object, Object, Unit> real;

    public NodeSetter(Function2 real) {
        this.real = real;
    }
}
