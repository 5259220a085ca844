package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The name Updater of the first commit's bodies: one of ComposeUiNode's setters, (node, value) -> Unit. */
public interface Updater extends Function2<Object, Object, Unit> {
}
