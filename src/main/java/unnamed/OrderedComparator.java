package unnamed;

import java.util.Comparator;

/**
 * The shape of the merged comparator lambdas NodeGrouping builds its row orders from: kind 8 is
 * the bounds order then the layout nodes' z-order (LayoutNode.ZComparator), kind 9 that order then
 * the node id. Their bodies are not in the first commit, so compare throws.
 */
public final class OrderedComparator implements Comparator {
    public final int kind;
    public final Comparator inner;

    public OrderedComparator(int kind, Comparator inner) {
        this.kind = kind;
        this.inner = inner;
    }

    @Override
    public int compare(Object a, Object b) {
        throw new UnsupportedOperationException("OrderedComparator kind " + this.kind + " is not in the first commit");
    }
}
