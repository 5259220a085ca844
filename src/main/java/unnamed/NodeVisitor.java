/*
 * Walks a node tree and hands TargetNode instances, reached through nodes carrying the 0x400 kind
 * bit, to a visit callback until one visit returns true. accept first visits the holder's head
 * node, unwrapping DelegatingNode chains, and then walks the head's descendants depth-first using
 * explicit stacks. Mode 0 uses the forward visit and never reads the BoolRef argument. Any other
 * mode uses the backward visit and, when no visit returns true, applies the holder's fallback
 * action. The head must be attached once the head pass finishes, or Assert.fail is called.
 */
package unnamed;

import kotlin.Unit;
import unnamed.NodeVisitorShapes.AppLogger;
import unnamed.NodeVisitorShapes.BoolRef;
import unnamed.NodeVisitorShapes.CloseUtils;
import unnamed.NodeVisitorShapes.CoroutineUtils;
import unnamed.NodeVisitorShapes.DelegatingNode;
import unnamed.NodeVisitorShapes.FallbackAction;
import unnamed.NodeVisitorShapes.BasePlaybackActivity;
import unnamed.NodeVisitorShapes.NodeHolder;
import unnamed.NodeVisitorShapes.NodeStack;
import unnamed.NodeVisitorShapes.TargetNode;

public final class NodeVisitor implements AppLogger {
    /**
     * Selects the visit direction: 0 means forward, and every other value means backward with a
     * fallback.
     */
    public final int mode;
    /**
     * Supplies both the head node whose subtree is searched and the fallback action.
     */
    public final NodeHolder nodeHolder;

    public NodeVisitor(NodeHolder nodeHolder, int mode) {
        this.mode = mode;
        this.nodeHolder = nodeHolder;
    }

    @Override // unnamed.AppLogger
    public final Object accept(Object obj) {
        Unit instance = Unit.INSTANCE;
        NodeHolder nodeHolder = this.nodeHolder;
        // The argument must be a BoolRef even in mode 0, which never reads it; any other type
        // fails this cast.
        BoolRef boolRef = (BoolRef) obj;
        switch (this.mode) {
            case 0:
                // Visit the head node itself first, unwrapping delegating nodes.
                BasePlaybackActivity headNode = nodeHolder.head;
                // Holds pending nodes from delegate chains with more than one matching link, and
                // stays null until such a chain appears.
                NodeStack nodeStack = null;
                // A TargetNode is visited directly. If the visit returns true, accept ends at once
                // with Unit and the rest of the walk is skipped.
                while (headNode != null) {
                    if (headNode instanceof TargetNode) {
                        if (CloseUtils.visitTargetNodeForward((TargetNode) headNode)) {
                            return instance;
                        }
                    } else if ((headNode.kindSet & 0x400) != 0 && (headNode instanceof DelegatingNode)) {
                        BasePlaybackActivity delegate = ((DelegatingNode) headNode).delegate;
                        int i = 0;
                        // Scans the delegate chain through its child links, counting the links
                        // that carry the kind bit.
                        while (delegate != null) {
                            if ((delegate.kindSet & 0x400) != 0) {
                                i++;
                                // The first match replaces the current node in place, so no stack
                                // is needed while there is only one match.
                                if (i == 1) {
                                    headNode = delegate;
                                } else {
                                    // A second match moves the first match and every later one
                                    // onto a stack created on demand with room for 16, and clears
                                    // the current node.
                                    if (nodeStack == null) {
                                        nodeStack = new NodeStack(new BasePlaybackActivity[16]);
                                    }
                                    if (headNode != null) {
                                        nodeStack.push(headNode);
                                        headNode = null;
                                    }
                                    nodeStack.push(delegate);
                                }
                            }
                            delegate = delegate.child;
                        }
                        // With exactly one match, the loop re-examines that delegate, which may
                        // itself be a TargetNode or another DelegatingNode. With none or several
                        // matches, it pops the next pending node, so several matches come off in
                        // reverse chain order.
                        if (i == 1) {
                            continue;
                        }
                    }
                    headNode = CoroutineUtils.popOrNull(nodeStack);
                }
                // The check runs after the head pass, so a detached head is still visited before
                // the failure.
                if (!nodeHolder.head.isAttached) {
                    Assert.fail("visitChildren called on an unattached node");
                }
                NodeStack nodeStack2 = new NodeStack(new BasePlaybackActivity[16]);
                // Seeds the search with the head's first child, or, when the head has no child
                // link, with whatever pushChildren adds for the head.
                BasePlaybackActivity child = nodeHolder.head.child;
                if (child == null) {
                    CoroutineUtils.pushChildren(nodeStack2, nodeHolder.head);
                } else {
                    nodeStack2.push(child);
                }
                // Depth-first walk; each branch stops at its first node of the wanted kind.
                while (nodeStack2.size != 0) {
                    BasePlaybackActivity basePlaybackActivity = CoroutineUtils.popOrNull(nodeStack2);
                    // When the bit is absent from the aggregate child kinds, the chain below this
                    // node is not scanned and its children are queued with pushChildren instead.
                    // Otherwise the child links are followed down to the first node that has the
                    // bit.
                    if ((basePlaybackActivity.aggregateChildKindSet & 0x400) == 0) {
                        CoroutineUtils.pushChildren(nodeStack2, basePlaybackActivity);
                    } else {
                        while (basePlaybackActivity != null) {
                            if ((basePlaybackActivity.kindSet & 0x400) != 0) {
                                // Each matching node gets its own delegate stack, created on
                                // demand, and the same unwrapping as in the head pass.
                                NodeStack nodeStack3 = null;
                                while (basePlaybackActivity != null) {
                                    if (basePlaybackActivity instanceof TargetNode) {
                                        if (CloseUtils.visitTargetNodeForward((TargetNode) basePlaybackActivity)) {
                                            return instance;
                                        }
                                    } else if ((basePlaybackActivity.kindSet & 0x400) != 0 && (basePlaybackActivity instanceof DelegatingNode)) {
                                        BasePlaybackActivity delegate2 = ((DelegatingNode) basePlaybackActivity).delegate;
                                        int i2 = 0;
                                        while (delegate2 != null) {
                                            if ((delegate2.kindSet & 0x400) != 0) {
                                                i2++;
                                                if (i2 == 1) {
                                                    basePlaybackActivity = delegate2;
                                                } else {
                                                    if (nodeStack3 == null) {
                                                        nodeStack3 = new NodeStack(new BasePlaybackActivity[16]);
                                                    }
                                                    if (basePlaybackActivity != null) {
                                                        nodeStack3.push(basePlaybackActivity);
                                                        basePlaybackActivity = null;
                                                    }
                                                    nodeStack3.push(delegate2);
                                                }
                                            }
                                            delegate2 = delegate2.child;
                                        }
                                        if (i2 == 1) {
                                            continue;
                                        }
                                    }
                                    basePlaybackActivity = CoroutineUtils.popOrNull(nodeStack3);
                                }
                            } else {
                                // Nodes without the bit are stepped over along the child link
                                // until one has it or the chain ends.
                                basePlaybackActivity = basePlaybackActivity.child;
                            }
                        }
                    }
                }
                break;
            // Every nonzero mode takes this branch: the same head pass and descendant walk as mode
            // 0, except that each TargetNode goes to visitTargetNodeBackward.
            default:
                BasePlaybackActivity headNode2 = nodeHolder.head;
                NodeStack nodeStack4 = null;
                while (headNode2 != null) {
                    if (headNode2 instanceof TargetNode) {
                        if (CloseUtils.visitTargetNodeBackward((TargetNode) headNode2)) {
                            return instance;
                        }
                    } else if ((headNode2.kindSet & 0x400) != 0 && (headNode2 instanceof DelegatingNode)) {
                        BasePlaybackActivity delegate3 = ((DelegatingNode) headNode2).delegate;
                        int i3 = 0;
                        while (delegate3 != null) {
                            if ((delegate3.kindSet & 0x400) != 0) {
                                i3++;
                                if (i3 == 1) {
                                    headNode2 = delegate3;
                                } else {
                                    if (nodeStack4 == null) {
                                        nodeStack4 = new NodeStack(new BasePlaybackActivity[16]);
                                    }
                                    if (headNode2 != null) {
                                        nodeStack4.push(headNode2);
                                        headNode2 = null;
                                    }
                                    nodeStack4.push(delegate3);
                                }
                            }
                            delegate3 = delegate3.child;
                        }
                        if (i3 == 1) {
                            continue;
                        }
                    }
                    headNode2 = CoroutineUtils.popOrNull(nodeStack4);
                }
                if (!nodeHolder.head.isAttached) {
                    Assert.fail("visitChildren called on an unattached node");
                }
                NodeStack nodeStack5 = new NodeStack(new BasePlaybackActivity[16]);
                BasePlaybackActivity child2 = nodeHolder.head.child;
                if (child2 == null) {
                    CoroutineUtils.pushChildren(nodeStack5, nodeHolder.head);
                } else {
                    nodeStack5.push(child2);
                }
                // Only a backward visit returning true leaves this loop early, and only then is
                // the fallback below skipped.
                while (nodeStack5.size != 0) {
                    BasePlaybackActivity basePlaybackActivity2 = CoroutineUtils.popOrNull(nodeStack5);
                    if ((basePlaybackActivity2.aggregateChildKindSet & 0x400) == 0) {
                        CoroutineUtils.pushChildren(nodeStack5, basePlaybackActivity2);
                    } else {
                        while (basePlaybackActivity2 != null) {
                            if ((basePlaybackActivity2.kindSet & 0x400) != 0) {
                                NodeStack nodeStack6 = null;
                                while (basePlaybackActivity2 != null) {
                                    if (basePlaybackActivity2 instanceof TargetNode) {
                                        if (CloseUtils.visitTargetNodeBackward((TargetNode) basePlaybackActivity2)) {
                                            return instance;
                                        }
                                    } else if ((basePlaybackActivity2.kindSet & 0x400) != 0 && (basePlaybackActivity2 instanceof DelegatingNode)) {
                                        BasePlaybackActivity delegate4 = ((DelegatingNode) basePlaybackActivity2).delegate;
                                        int i4 = 0;
                                        while (delegate4 != null) {
                                            if ((delegate4.kindSet & 0x400) != 0) {
                                                i4++;
                                                if (i4 == 1) {
                                                    basePlaybackActivity2 = delegate4;
                                                } else {
                                                    if (nodeStack6 == null) {
                                                        nodeStack6 = new NodeStack(new BasePlaybackActivity[16]);
                                                    }
                                                    if (basePlaybackActivity2 != null) {
                                                        nodeStack6.push(basePlaybackActivity2);
                                                        basePlaybackActivity2 = null;
                                                    }
                                                    nodeStack6.push(delegate4);
                                                }
                                            }
                                            delegate4 = delegate4.child;
                                        }
                                        if (i4 == 1) {
                                            continue;
                                        }
                                    }
                                    basePlaybackActivity2 = CoroutineUtils.popOrNull(nodeStack6);
                                }
                            } else {
                                basePlaybackActivity2 = basePlaybackActivity2.child;
                            }
                        }
                    }
                }
                // Nothing took the request: apply the holder's fallback.
                if (!SubsonicUtils.equalsNullable(nodeHolder.fallback, FallbackAction.NONE)) {
                    // NONE does nothing, and CANCEL only sets the caller's BoolRef to true. Any
                    // other fallback is run through perform, including a null fallback, which
                    // equals neither constant.
                    if (SubsonicUtils.equalsNullable(nodeHolder.fallback, FallbackAction.CANCEL)) {
                        boolRef.value = true;
                    } else {
                        FallbackAction.perform(nodeHolder.fallback);
                    }
                }
                break;
        }
        // Unit is returned whether or not any visit accepted.
        return instance;
    }
}
