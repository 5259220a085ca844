package unnamed;

import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRestorerKt;
import androidx.compose.ui.focus.FocusRestorerNode;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import java.lang.reflect.Method;

/**
 * Names NodeVisitor takes by single-type import. NodeVisitor is compose-ui's FocusRestorerNode
 * onExit (mode 0) and onEnter (other modes) lambdas with FocusRequesterModifierNode's
 * saveFocusedChild / restoreFocusedChild walk inlined (visit self and children of kind
 * FocusTarget, 0x400), and onEnter's fallback. The walk reads Modifier.Node's internal kindSet,
 * aggregateChildKindSet, child, isAttached and DelegatingNode's delegate as fields: here they are
 * shapes whose fields are read from the real nodes when the view is made. Nothing creates
 * NodeVisitor (the app's focusRestorer modifiers use compose-ui's own node).
 */
public final class NodeVisitorShapes {
    private NodeVisitorShapes() {
    }

    /** The lambda type NodeVisitor implements: a Kotlin (T) -> R whose body is written as accept. */
    public interface AppLogger extends kotlin.jvm.functions.Function1 {
        Object accept(Object obj);

        @Override
        default Object invoke(Object obj) {
            return accept(obj);
        }
    }

    /** The lambda's argument: the cancel flag of the focus-enter scope (cancelFocusChange sets it). */
    public static final class BoolRef {
        public boolean value;
    }

    /**
     * The shape of a Modifier.Node as the walk reads it (the name BasePlaybackActivity in NodeVisitor): its
     * internal kindSet, aggregateChildKindSet, child and isAttached, read from the real node.
     */
    public static class BasePlaybackActivity {
        public final Modifier.Node node;
        public final int kindSet;
        public final int aggregateChildKindSet;
        public final boolean isAttached;
        public final BasePlaybackActivity child;

        BasePlaybackActivity(Modifier.Node node) {
            this.node = node;
            this.kindSet = node.getKindSet$ui_release();
            this.aggregateChildKindSet = node.getAggregateChildKindSet$ui_release();
            this.isAttached = node.isAttached();
            this.child = of(node.getChild$ui_release());
        }

        /** The view of a real node (null for null): a TargetNode, a DelegatingNode or a plain Node. */
        public static BasePlaybackActivity of(Modifier.Node node) {
            if (node == null) {
                return null;
            }
            if (node instanceof FocusTargetNode) {
                return new TargetNode((FocusTargetNode) node);
            }
            if (node instanceof androidx.compose.ui.node.DelegatingNode) {
                return new DelegatingNode((androidx.compose.ui.node.DelegatingNode) node);
            }
            return new BasePlaybackActivity(node);
        }
    }

    /** The view of a FocusTargetNode. */
    public static final class TargetNode extends BasePlaybackActivity {
        public final FocusTargetNode target;

        TargetNode(FocusTargetNode target) {
            super(target);
            this.target = target;
        }
    }

    /** The view of a DelegatingNode: its internal delegate (the head of its delegates) as a field. */
    public static final class DelegatingNode extends BasePlaybackActivity {
        public final BasePlaybackActivity delegate;

        DelegatingNode(androidx.compose.ui.node.DelegatingNode node) {
            super(node);
            this.delegate = of(node.getDelegate$ui_release());
        }
    }

    /**
     * The walk's stack: a real compose-runtime MutableVector of the real nodes; its size (private
     * there) is the field size, kept in step. get(index) is the walk's pop (MutableVector.removeAt):
     * the walk loops while size != 0 and pushes only, so only a removing get ends it.
     */
    public static final class NodeStack {
        public final MutableVector<Modifier.Node> vector;
        public int size;

        public NodeStack(BasePlaybackActivity[] storage) {
            this.vector = new MutableVector<>(new Modifier.Node[storage.length], 0);
        }

        public void push(BasePlaybackActivity node) {
            vector.add(node.node);
            size = vector.getSize();
        }

        public Object get(int index) {
            Modifier.Node node = vector.removeAt(index);
            size = vector.getSize();
            return BasePlaybackActivity.of(node);
        }
    }

    /** The FocusRestorerNode the lambdas close over: the node itself as head, and its fallback. */
    public static final class NodeHolder {
        public final BasePlaybackActivity head;
        public final FocusRequester fallback;

        public NodeHolder(FocusRestorerNode restorer) {
            this.head = BasePlaybackActivity.of(restorer.getNode());
            this.fallback = restorer.getFallback();
        }
    }

    /** The fallback requesters: FocusRequester.Default (none) and Cancel; perform requests focus. */
    public static final class FallbackAction {
        public static final FocusRequester NONE = FocusRequester.Companion.getDefault();
        public static final FocusRequester CANCEL = FocusRequester.Companion.getCancel();

        private FallbackAction() {
        }

        public static void perform(FocusRequester fallback) {
            MusicPlayerUiKt.requestFocus(fallback);
        }
    }

    /** What each found focus target is asked: compose-ui's saveFocusedChild / restoreFocusedChild. */
    public static final class CloseUtils {
        private CloseUtils() {
        }

        public static boolean visitTargetNodeForward(TargetNode node) {
            return FocusRestorerKt.saveFocusedChild(node.target);
        }

        public static boolean visitTargetNodeBackward(TargetNode node) {
            return FocusRestorerKt.restoreFocusedChild(node.target);
        }
    }

    /**
     * The walk's stack steps, handed to compose-ui's own (private in DelegatableNode.kt, reached
     * through their access$ methods): pop, and push the heads of the layout node's children.
     */
    public static final class CoroutineUtils {
        private static Method pop;
        private static Method addChildren;

        private CoroutineUtils() {
        }

        public static BasePlaybackActivity popOrNull(NodeStack stack) {
            if (stack == null) {
                return null;
            }
            try {
                if (pop == null) {
                    pop = DelegatableNodeKt.class.getMethod("access$pop", MutableVector.class);
                }
                BasePlaybackActivity node = BasePlaybackActivity.of((Modifier.Node) pop.invoke(null, stack.vector));
                stack.size = stack.vector.getSize();
                return node;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        public static void pushChildren(NodeStack stack, BasePlaybackActivity node) {
            try {
                if (addChildren == null) {
                    addChildren = DelegatableNodeKt.class.getMethod("access$addLayoutNodeChildren",
                            MutableVector.class, Modifier.Node.class, boolean.class);
                }
                addChildren.invoke(null, stack.vector, node.node, false);
                stack.size = stack.vector.getSize();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
