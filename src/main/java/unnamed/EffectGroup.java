/*
 * Keeps effect nodes in a NodeStack that starts with room for 16. applyAll runs every node's apply
 * with the same arguments and reports whether any of them returned true. removeFinished drops
 * nodes whose lifecycle reference count has reached zero.
 */
package unnamed;

import unnamed.EffectGroupShapes.ApplyMode;
import unnamed.EffectGroupShapes.EffectNode;
import unnamed.EffectGroupShapes.MultiStateHolder;
import unnamed.EffectGroupShapes.NodeStack;
import unnamed.EffectGroupShapes.WorkContext;
import unnamed.SlotCancelTableShapes.EventSink;

/**
 * Holds and applies effect nodes.
 */
public class EffectGroup {
    public final NodeStack children = new NodeStack(new EffectNode[16]);
    public final EventSink recycler = new EventSink(10);

    public EffectGroup() {
    }

    public boolean applyAll(WorkContext context, ApplyMode phase, MultiStateHolder invalidStates, boolean hasErrors) {
        NodeStack children = this.children;
        Object[] items = children.elements;
        int n = children.size;
        boolean success = false;
        for (int i = 0; i < n; i++) {
            EffectNode effectNode = (EffectNode) items[i];
            boolean result = effectNode.apply(context, phase, invalidStates, hasErrors);
            // Every node is applied even after one succeeds, and the result is true if any
            // returned true; e.g. false, true, false gives true, and an empty stack gives false.
            if (!result && !success) {
                success = false;
            } else {
                success = true;
            }
        }
        return success;
    }

    public void removeFinished(MultiStateHolder expiredStates) {
        NodeStack children = this.children;
        // Walks backwards so that removing index i does not shift the nodes not yet visited.
        for (int i = children.size - 1; -1 < i; i--) {
            EffectNode effect = (EffectNode) children.elements[i];
            if (effect.lifecycle.refCount == 0) {
                children.removeAt(i);
            }
        }
    }
}
