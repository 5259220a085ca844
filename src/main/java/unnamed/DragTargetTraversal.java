/*
 * Visits nodes during a tree traversal and tells the traversal whether to continue, skip a subtree
 * or stop. Which behaviour applies is chosen by the constructor. Mode 0 prepares drag-and-drop
 * nodes at the start of a session. Mode 1 checks stylus nodes and clears the shared request's
 * resolved flag on the first cancelled one. The ResolveRequest is shared state written during the
 * walk.
 */
package unnamed;

import unnamed.DragTargetTraversalShapes.AppLogger;
import unnamed.DragTargetTraversalShapes.Assert;
import unnamed.DragTargetTraversalShapes.DragAndDropNode;
import unnamed.DragTargetTraversalShapes.ResolveRequest;
import unnamed.DragTargetTraversalShapes.TraversalResult;
import unnamed.StylusHoverIconElementShapes.StylusNode;

public final class DragTargetTraversal implements AppLogger {
    public final int mode;
    public final ResolveRequest state;

    /**
     * The holder and node arguments are not stored. Only mode 0 and the request are kept.
     */
    public DragTargetTraversal(ReferenceHolder referenceHolder, DragAndDropNode dragAndDropNode, ResolveRequest resolveRequest) {
        this.mode = 0;
        this.state = resolveRequest;
    }

    public DragTargetTraversal(ResolveRequest resolveRequest) {
        this.mode = 1;
        this.state = resolveRequest;
    }

    @Override
    public final Object traverse(Object node) {
        TraversalResult traversalResult = TraversalResult.ContinueTraversal;
        ResolveRequest aggregateState = this.state;
        switch (this.mode) {
            case 0:
                DragAndDropNode dragAndDropNode = (DragAndDropNode) node;
                // An inactive node is skipped together with everything beneath it, and its self
                // reference stays untouched.
                if (!dragAndDropNode.active) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                if (dragAndDropNode.selfReference != null) {
                    Assert.check("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                // The reference is cleared after the check, so the node enters the session with no
                // self reference whether or not the check fired.
                dragAndDropNode.selfReference = null;
                aggregateState.resolved = aggregateState.resolved;
                return traversalResult;
            default:
                // The default branch serves mode 1. A cancelled stylus node marks the request
                // unresolved and stops the whole traversal; any other node lets it continue.
                if (((StylusNode) node).cancelled) {
                    aggregateState.resolved = false;
                    traversalResult = TraversalResult.CancelTraversal;
                }
                return traversalResult;
        }
    }
}
