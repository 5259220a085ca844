/*
 * Base for single-element modifiers: folding applies the function to this element once, any tests
 * only this element, then chains it with a following modifier, and subclasses create and update
 * their node.
 */
package unnamed;

import androidx.compose.ui.CombinedModifier;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class NodeElement implements RouteSelector {
    @Override
    public final Object foldIn(final Object o, final Function2 suspendFunction2) {
        return suspendFunction2.invoke(o, this);
    }

    @Override
    public final Modifier then(final Modifier spec) {
        // Places this element before spec in a CombinedModifier.
        return new CombinedModifier(this, spec);
    }

    @Override
    public final boolean any(final Function1 predicate) {
        return (Boolean) predicate.invoke(this);
    }

    public abstract Modifier.Node createNode();

    public abstract void updateNode(final BasePlaybackActivity node);
}
