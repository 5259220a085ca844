package unnamed;

/**
 * The shape of Compose ui's internal LayoutNode, for IndexedAction case 17: its children, parent,
 * lookahead state, whether it is placed, and remeasure requests.
 */
public abstract class TreeNode {
    public TreeNode parent;
    public final Lookahead lookahead = new Lookahead();

    public abstract Object children();

    public abstract boolean isPlaced();

    public abstract void requestLookaheadRemeasure(boolean forced);

    public abstract void requestRemeasure(boolean forced);

    /** The mask marks the optional arguments the compiled call left at their defaults. */
    public static void scheduleLookahead(TreeNode node, boolean forced, int defaults) {
        node.requestLookaheadRemeasure(forced);
    }

    public static void scheduleMeasure(TreeNode node, boolean forced, int defaults) {
        node.requestRemeasure(forced);
    }

    public static final class Lookahead {
        public boolean pending;
    }
}
