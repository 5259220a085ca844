package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/** The name NodeSetter of the first commit's bodies: one of ComposeUiNode's setters, (node, value) -> Unit. */
public interface NodeSetter extends Function2<Object, Object, Unit> {
}
