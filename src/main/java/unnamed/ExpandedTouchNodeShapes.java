package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusEventModifierNode;
import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.TouchBoundsExpansion;
import androidx.compose.ui.unit.Density;
import java.util.Collections;

/**
 * The names ExpandedTouchNode (compose-foundation's StylusHandwritingNode) uses, aliased into that
 * file alone by single-type imports where the tree has the name with another meaning (Callback,
 * DataUtils, Defaults, CoroutineUtils, ComposerHelper). The node is a real DelegatingNode, gets real
 * focus events, and is a FocusRequesterModifierNode; its pointer input is a shape, since
 * PointerInputModifierNode's onPointerEvent and touchBoundsExpansion have mangled JVM names.
 */
public final class ExpandedTouchNodeShapes {
    private ExpandedTouchNodeShapes() {
    }

    /** compose-ui's DelegatingNode, whose protected delegate(node) the bodies call delegateNode. */
    public abstract static class NodeDelegator extends DelegatingNode {
        protected final void delegateNode(DelegatableNode node) {
            delegate(node);
        }
    }

    /** The shape of PointerInputModifierNode under the bodies' names (calculateSize is touchBoundsExpansion, reset onCancelPointerInput). */
    public interface PointerInput {
        void onPointerEvent(PointerInputEvent pointerEvent, PointerPass pointerPass, long bounds);

        boolean interceptsChildEvents();

        boolean sharesInputWithSiblings();

        void reset();

        long calculateSize();
    }

    /** compose-ui's FocusEventModifierNode: each focus event is handed to onFocusChanged. */
    public interface LayoutAware extends FocusEventModifierNode {
        void onFocusChanged(FocusInfo focusState);

        @Override
        default void onFocusEvent(FocusState focusState) {
            onFocusChanged(new FocusInfo(focusState));
        }
    }

    /** A real FocusState under the bodies' name. */
    public static final class FocusInfo {
        public final FocusState real;

        public FocusInfo(FocusState real) {
            this.real = real;
        }

        public boolean isFocused() {
            return real.isFocused();
        }
    }

    /** compose-ui's PointerEvent under the bodies' name. */
    public static final class PointerInputEvent {
        public final PointerEvent real;

        public PointerInputEvent(PointerEvent real) {
            this.real = real;
        }
    }

    /** compose-ui's PointerEventPass under the bodies' name. */
    public static final class PointerPass {
        public final PointerEventPass real;

        public PointerPass(PointerEventPass real) {
            this.real = real;
        }
    }

    /** The suspending pointer input's starting event: a PointerEvent of no changes. */
    public static final class PointerEvents {
        public static final PointerInputEvent EMPTY = new PointerInputEvent(new PointerEvent(Collections.emptyList()));

        private PointerEvents() {
        }
    }

    /** The handwriting detector's pointer-input handler (a merged lambda's kind 2 over the node): no body in the first commit. */
    public static final class Callback {
        public final int kind;
        public final Object owner;

        public Callback(int kind, Object owner) {
            this.kind = kind;
            this.owner = owner;
        }
    }

    /**
     * The shape of compose-ui's SuspendingPointerInputModifierNodeImpl (two keys and the handler):
     * a real Modifier.Node the handwriting node delegates to. Its handler has no body in the first
     * commit, so a pointer event (which would start it) throws; with no handler running, a reset
     * has nothing to cancel.
     */
    public static final class LayoutDelegate extends Modifier.Node {
        public final Object key1;
        public final Object key2;
        public final Callback handler;

        public LayoutDelegate(Object key1, Object key2, Callback handler) {
            this.key1 = key1;
            this.key2 = key2;
            this.handler = handler;
        }

        public void onPointerEvent(PointerInputEvent pointerEvent, PointerPass pointerPass, long bounds) {
            throw new UnsupportedOperationException("the handwriting pointer-input handler (Callback kind 2) has no body in the first commit");
        }

        public void reset() {
        }
    }

    /** TouchBoundsExpansion.Companion under the bodies' name. */
    public static final class EdgeInsets {
        public final TouchBoundsExpansion.Companion real;

        public EdgeInsets(TouchBoundsExpansion.Companion real) {
            this.real = real;
        }
    }

    public static final class DataUtils {
        public static final EdgeInsets defaultInsets = new EdgeInsets(TouchBoundsExpansion.Companion);

        private DataUtils() {
        }
    }

    /** An int the body reads and never uses; nothing shows which: taken as TouchBoundsExpansion.MAX_VALUE, the bound the inlined sides are checked against. */
    public static final class Defaults {
        public static final int value = TouchBoundsExpansion.MAX_VALUE;

        private Defaults() {
        }
    }

    /** A node's Density (requireDensity, the layout node's density) under the bodies' name. */
    public static final class DensityScale {
        public final Density real;

        public DensityScale(Density real) {
            this.real = real;
        }

        /** Density.roundToPx of a Dp. */
        public int toPx(float dp) {
            return DensityCalls.roundToPx(real, dp);
        }
    }

    /** What nodeDensity returns: the node's layout node, of which the body reads the density. */
    public static final class NodeLayout {
        public final DensityScale density;

        public NodeLayout(DensityScale density) {
            this.density = density;
        }
    }

    public static final class CoroutineUtils {
        private CoroutineUtils() {
        }

        public static NodeLayout nodeDensity(DelegatableNode node) {
            return new NodeLayout(new DensityScale(DelegatableNodeKt.requireDensity(node)));
        }
    }

    public static final class ComposerHelper {
        private ComposerHelper() {
        }

        /** TouchBoundsExpansion of the four sides (start, top, end, bottom), not layout-direction aware. */
        public static long pack(int start, int top, int end, int bottom) {
            return TouchBoundsExpansion.Companion.pack$ui_release(start, top, end, bottom, false);
        }
    }
}
