package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The name ComposeKey of the first commit's bodies: a layout node's setter (ComposeUiNode's
 * SetMeasurePolicy, SetModifier...), a (node, value) function that ComposerHelper.set applies.
 */
public interface ComposeKey extends Function2<Object, Object, Unit> {
    /** The view of a real setter. */
    @SuppressWarnings("unchecked")
    static ComposeKey of(Function2<?, ?, Unit> setter) {
        Function2<Object, Object, Unit> real = (Function2<Object, Object, Unit>) setter;
        return real::invoke;
    }
}
