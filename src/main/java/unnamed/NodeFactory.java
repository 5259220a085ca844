/*
 * Base for factories that say whether they accept a SlotOwner and build an array of child
 * Continuations for it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class NodeFactory {
    public abstract Continuation[] createChildren(SlotOwner node);

    public abstract boolean accepts(SlotOwner node);
}
