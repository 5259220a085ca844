package unnamed;

import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import kotlin.jvm.functions.Function1;

/**
 * The names DragTargetTraversal (compose-ui's merged traverseDescendants lambdas of DragAndDropNode
 * and HoverIconModifierNode) uses, aliased into that file alone by single-type imports: the tree's
 * AppLogger keeps invoke abstract, its ResolveRequest is a lyrics search's state and its Assert has
 * no check. StylusNode comes from StylusHoverIconElementShapes.
 */
public final class DragTargetTraversalShapes {
    private DragTargetTraversalShapes() {
    }

    /** A traversal lambda ((node) -> TraverseDescendantsAction) whose invoke is traverse. */
    public interface AppLogger extends Function1 {
        Object traverse(Object node);

        @Override
        default Object invoke(Object node) {
            return traverse(node);
        }
    }

    /** TraverseDescendantsAction under the bodies' name; real is the runtime's value. */
    public static final class TraversalResult {
        public static final TraversalResult ContinueTraversal =
                new TraversalResult(TraverseDescendantsAction.ContinueTraversal);
        public static final TraversalResult SkipSubtreeAndContinueTraversal =
                new TraversalResult(TraverseDescendantsAction.SkipSubtreeAndContinueTraversal);
        public static final TraversalResult CancelTraversal =
                new TraversalResult(TraverseDescendantsAction.CancelTraversal);

        public final TraverseDescendantsAction real;

        private TraversalResult(TraverseDescendantsAction real) {
            this.real = real;
        }
    }

    /**
     * The shape of compose-ui's DragAndDropNode as the lambda reads it: Modifier.Node's isAttached
     * (active) and the private thisDragAndDropTarget (selfReference).
     */
    public static final class DragAndDropNode {
        public boolean active;
        public Object selfReference;
    }

    /** The lambdas' captured Kotlin BooleanRef (its element is resolved). */
    public static final class ResolveRequest {
        public boolean resolved;
    }

    /** compose-ui's checkPrecondition failing: throwIllegalStateException with the message. */
    public static final class Assert {
        private Assert() {
        }

        public static void check(String message) {
            InlineClassHelperKt.throwIllegalStateException(message);
        }
    }
}
