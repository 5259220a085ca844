package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The name KeyProvider of the first commit's bodies: one of ComposeUiNode's setters ({@link NodeSetterView}). */
public interface KeyProvider extends Function2<Object, Object, Unit> {
}
