package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import java.util.List;

/**
 * The shape of compose-ui's SemanticsNode as NodeGrouping (the semantics geometry sort) reads it
 * by R8 names; the real class is final and has none of them, and the tree's other files import
 * it. c is the layout node (L its layout direction), d the unmerged configuration (d.m its
 * property map, g a lookup), f the id, h() the bounds in the window, j(flags, node) the children.
 */
public final class SemanticsNode {
    public Layout c;
    public Config d;
    public int f;
    public Rect2 bounds;
    public List children;

    public Rect2 h() {
        return this.bounds;
    }

    public static List j(int flags, SemanticsNode node) {
        return node.children;
    }

    /** The layout node's layout direction. */
    public static final class Layout {
        public LayoutDirection L;
    }

    /** SemanticsConfiguration: its property map. */
    public static final class Config {
        public Props m;
    }

    /** The configuration's property map: g is get. */
    public static final class Props {
        public final java.util.Map values = new java.util.HashMap();

        public Object g(Object key) {
            return this.values.get(key);
        }
    }
}
