package unnamed;

import androidx.compose.ui.input.pointer.PointerIcon;
import kotlin.jvm.internal.Intrinsics;

/**
 * The names StylusHoverIconElement (compose-ui's StylusHoverIconModifierElement) uses, aliased into
 * that file alone by single-type imports: the tree's NodeElement declares updateNode(BasePlaybackActivity),
 * and its Equality is a private Kotlin object. DragTargetTraversal reads StylusNode from here too.
 */
public final class StylusHoverIconElementShapes {
    private StylusHoverIconElementShapes() {
    }

    /** The shape of the node a NodeElement creates and refreshes (Modifier.Node as the element hands it). */
    public interface Node {
    }

    /** The shape of ModifierNodeElement as the element extends it: create a node, refresh one. */
    public abstract static class NodeElement {
        public abstract Node createNode();

        public abstract void updateNode(Node node);
    }

    /**
     * The shape of compose-ui's HoverIconModifierNode (the tree's StylusNode) with the members
     * these files read besides: Modifier.Node's isAttached, the private cursorInBoundsOfNode
     * (cancelled), and the private redisplay of a changed icon (invalidateIcon).
     */
    public abstract static class StylusNode extends unnamed.StylusNode {
        public boolean isAttached;
        public boolean cancelled;

        protected StylusNode(StylusIcon icon, Insets touchBoundsExpansion) {
            super(icon, touchBoundsExpansion);
        }

        /** HoverIconModifierNode's private displayIconIfDescendantsDoNotHavePriority, no body in the first commit. */
        public void invalidateIcon() {
            throw new UnsupportedOperationException("HoverIconModifierNode.displayIconIfDescendantsDoNotHavePriority (compose-ui private)");
        }
    }

    /** The shape of compose-ui's StylusHoverIconModifierNode, no body in the first commit. */
    public static final class StylusHoverIconNode extends StylusNode implements Node {
        public StylusHoverIconNode(StylusIcon icon, Insets touchBoundsExpansion) {
            super(icon, touchBoundsExpansion);
        }

        @Override
        public Object getKey() {
            return "androidx.compose.ui.input.pointer.StylusHoverIcon";
        }

        @Override
        public boolean isPointerEventAccepted(int pointerType) {
            throw new UnsupportedOperationException("StylusHoverIconModifierNode.isRelevantPointerType (compose-ui)");
        }

        @Override
        public void setIcon(PointerIcon icon) {
            throw new UnsupportedOperationException("StylusHoverIconModifierNode.displayIcon (compose-ui)");
        }
    }

    /** PointerIcon.Companion's icons: defaultIcon is PointerIcon.Default as a StylusIcon. */
    public static final class PointerIcons {
        public static final StylusIcon defaultIcon = new IconView(PointerIcon.Companion.getDefault());

        private PointerIcons() {
        }
    }

    /** A real PointerIcon under the name StylusIcon: equal to what its real icon is equal to. */
    public static final class IconView implements StylusIcon {
        public final PointerIcon real;

        public IconView(PointerIcon real) {
            this.real = real;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IconView && real.equals(((IconView) other).real);
        }

        @Override
        public int hashCode() {
            return real.hashCode();
        }

        @Override
        public String toString() {
            return real.toString();
        }
    }

    /** Kotlin's == (Intrinsics.areEqual). */
    public static final class Equality {
        private Equality() {
        }

        public static boolean areEqual(Object first, Object second) {
            return Intrinsics.areEqual(first, second);
        }
    }
}
