package unnamed;

/** A node list over a vector (IndexedAction case 17). */
public final class NodeWrapper {
    public final Object vector;

    public NodeWrapper(Object vector) {
        this.vector = vector;
    }
}
