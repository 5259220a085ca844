package unnamed;

/**
 * The shape of Compose foundation's internal grid item provider, for InvokeTask case 15: measures
 * an item with constraints, its lane and span, and the spacing between items.
 */
public abstract class ItemMeasurer {
    public int spacing;

    public abstract Object measure(int index, long constraints, int lane, int span, int spacing);
}
